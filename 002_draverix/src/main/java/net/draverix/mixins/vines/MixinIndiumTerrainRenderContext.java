/*
 * Hooks the start of terrain block tessellation with a handler that runs no code, so tessellation
 * proceeds unchanged.
 */
package net.draverix.mixins.vines;

import link.infra.indium.renderer.render.TerrainRenderContext;

import net.caffeinemc.mods.sodium.client.render.chunk.compile.pipeline.BlockRenderContext;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Pseudo lets this apply only when the target class is present at runtime.
 */
@Pseudo
@Mixin(TerrainRenderContext.class)
public class MixinIndiumTerrainRenderContext {

    /**
     * The method name is used as written, without remapping.
     */
    @Inject(method = "tessellateBlock", at = @At("HEAD"), cancellable = true, remap = false)
    public void tessellateBlock(BlockRenderContext ctx, CallbackInfo info) {
    }
}
