/*
 * Injects at the start of the older renderModel signature, which ends at the data argument, in the
 * same renderer class that MixinBlockRendererNew targets.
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
public class MixinBlockRendererOld {

    /**
     * Parameters must mirror the target's in order, with the callback last. Its Boolean type
     * matches renderModel's boolean return, which a cancelling handler can set.
     */
    @Inject(method="renderModel", at = @At(value = "HEAD"), cancellable = true, remap = false)
    public void renderModel(@Coerce Object world, BlockState state, BlockPos pos, BlockPos origin, BakedModel model, @Coerce Object buffers, boolean cull, long seed, @Coerce Object data
            , CallbackInfoReturnable<Boolean> info)
    {
    }
}
