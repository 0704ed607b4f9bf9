/*
 * Injects at the start of renderModel in a renderer class that is named only by string. @Pseudo
 * lets the mixin load even when that class is absent.
 */
package net.draverix.mixins.vines;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Coerce;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Pseudo
@Mixin(targets = "me.jellysquid.mods.sodium.client.render.pipeline.BlockRenderer")
public class MixinBlockRendererNew {

    @Inject(method="renderModel", at = @At(value = "HEAD"), cancellable = true, remap = false)
    public void renderModel(@Coerce Object world, BlockState state, BlockPos pos, BlockPos origin, BakedModel model, @Coerce Object buffers, boolean cull, long seed, @Coerce Object data, @Coerce Object layer, @Coerce Object random
            , CallbackInfoReturnable<Boolean> info)
    {
    }
}
