/*
 * Wraps each renderToStream call of Voxy's model texture bakery, calling Voxy.enableVoxyBlock on
 * entry and Voxy.disableVoxyBlock on return; @Pseudo lets the target class be absent.
 */
package net.draverix.mixins.voxy;

import net.draverix.compat.Voxy;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Pseudo
@Mixin(targets = {"me.cortex.voxy.client.core.model.bakery.ModelTextureBakery"}, remap = false)
public class MixinModelTextureBakery {

    // Runs before the bakery's own code and never cancels, so its returned value stays unchanged.
    @Inject(at = @At("HEAD"), method = "renderToStream", cancellable = true)
    private void physicsmod$startRender(BlockState state, int streamBuffer, int streamOffset, CallbackInfoReturnable<Integer> info) {
        Voxy.enableVoxyBlock();
    }

    // RETURN fires before each normal return only, so a thrown exception skips disableVoxyBlock.
    @Inject(at = @At("RETURN"), method = "renderToStream", cancellable = true)
    private void physicsmod$endRender(BlockState state, int streamBuffer, int streamOffset, CallbackInfoReturnable<Integer> info) {
        Voxy.disableVoxyBlock();
    }
}
