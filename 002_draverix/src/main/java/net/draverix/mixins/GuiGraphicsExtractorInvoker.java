/*
 * Lets callers invoke GuiGraphicsExtractor's innerBlit with their own RenderPipeline and texture
 * Identifier.
 */
package net.draverix.mixins;

import com.mojang.renderpearl.api.pipeline.RenderPipeline;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(GuiGraphicsExtractor.class)
public interface GuiGraphicsExtractorInvoker {
    /**
     * Arguments go x0, x1, y0, y1, then u0, u1, v0, v1: both ends of each axis in turn, not corner
     * pairs.
     */
    @Invoker("innerBlit")
    void physicsmod$innerBlit(RenderPipeline renderPipeline, Identifier textureLocation, int x0, int x1, int y0, int y1, float u0, float u1, float v0, float v1, int color);
}
