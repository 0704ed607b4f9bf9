/*
 * Cancels addBlockBreakParticles on class_702 before its body runs whenever
 * ConfigClient.minecraftBlockBreakParticles is false.
 */
package net.draverix.mixins;

import net.draverix.config.ConfigClient;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_702;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_702.class)
public class MixinParticleManager {

    /**
     * cancellable = true is what allows info.cancel() to be called from this hook.
     */
    @Inject(at = @At("HEAD"), method = "addBlockBreakParticles", cancellable = true)
    public void addBlockBreakParticles(class_2338 pos, class_2680 state, CallbackInfo info) {
        if (!ConfigClient.minecraftBlockBreakParticles) {
            info.cancel();
        }
    }

}
