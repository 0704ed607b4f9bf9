package net.draverix.mixins;

import net.draverix.physics.PhysicsMod;
import net.minecraft.class_1060;
import net.minecraft.class_1088;
import net.minecraft.class_3695;
import net.minecraft.class_4724;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * We use this class to get a reference to the currently stitched and uploaded atlas from Minecraft.
 */
@Mixin(class_1088.class)
public class MixinModelBakery {

    /**
     * Runs at RETURN, after the method has finished, so its result can be read from the callback
     * without changing it.
     */
    @Inject(at = @At("RETURN"), method = "uploadTextures")
    public void uploadTextures(class_1060 texManager, class_3695 statsTracker, CallbackInfoReturnable<class_4724> ci) {
        // Overwritten on each upload, so this keeps only the latest result.
        PhysicsMod.atlasSet = ci.getReturnValue();
    }

}
