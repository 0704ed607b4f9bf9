/*
 * Raises or lowers the Y of every position a Vivecraft device pose returns by
 * PhysicsMod.vivecraftOceanOffset, leaving X and Z unchanged.
 */
package net.draverix.mixins.vivecraft;

import net.draverix.physics.PhysicsMod;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.vivecraft.client_vr.VRData;

@Mixin(VRData.VRDevicePose.class)
public class MixinVRDevicePose {

    /**
     * Runs at each return of getPosition; cancellable is required so setReturnValue can replace
     * the computed vector.
     */
    @Inject(at = @At("RETURN"), method = "getPosition", cancellable = true)
    private void physicsmod$alignWithEntity(CallbackInfoReturnable<Vec3> info) {
        // At zero the original vector is returned as is; otherwise, for example, Y 64.0 with
        // offset -1.5 becomes 62.5.
        if (PhysicsMod.vivecraftOceanOffset != 0.0) {
            info.setReturnValue(info.getReturnValue().add(0.0, PhysicsMod.vivecraftOceanOffset, 0.0));
        }
    }

}
