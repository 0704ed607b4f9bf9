/*
 * Declares a Mixin aimed at the chunk render dispatcher's rebuild task.
 */
package net.draverix.mixins.vines;

import org.spongepowered.asm.mixin.Mixin;

@Mixin (targets = "net.minecraft.client.renderer.chunk.ChunkRenderDispatcher$RenderChunk$RebuildTask")
public class MixinRebuildTask {

}
