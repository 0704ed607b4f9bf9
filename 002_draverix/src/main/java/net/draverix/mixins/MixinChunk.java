/*
 * Hooks the start of setBlockState on class_2818 so that, on the render thread, each block change
 * made without isMoving is recorded in the PhysicsMod instance for the chunk's world. Every such
 * position goes into blockUpdates. A BlockUpdate carrying the previous state is queued as well
 * when method_26215 differs between the old and new state, or when a non-method_26215 state
 * becomes class_2246.field_10382. No BlockUpdate is queued when ConfigBlocks gives the old block a
 * setting of 0.
 */
package net.draverix.mixins;

import com.mojang.blaze3d.systems.RenderSystem;

import net.draverix.config.ConfigBlocks;
import net.draverix.physics.BlockUpdate;
import net.draverix.physics.PhysicsMod;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2818;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2818.class)
public class MixinChunk {

    @Shadow
    private class_1937 field_12858;

    @Inject(at = @At("HEAD"), method = "setBlockState")
    private void setBlockState(class_2338 pos, class_2680 state, boolean isMoving, CallbackInfoReturnable<class_2680> ci) {
        // Calls with isMoving set reach neither blockUpdates nor updateQueue.
        if (isMoving) return;

        if (RenderSystem.isOnRenderThread()) {
            // At HEAD the new state has not been written yet, so this read gives the state being
            // replaced.
            class_2680 before = field_12858.method_8320(pos);

            PhysicsMod mod = PhysicsMod.getInstance(field_12858);

            // The position is recorded here, before the setting check, so it is added even for
            // blocks whose setting is 0.
            mod.blockUpdates.add(pos.method_10062());

            int setting = ConfigBlocks.getBlockSetting(before.method_26204());
            if (setting == 0) return;

            // queue a physics update when air is added or removed, or a block is replaced by water
            if (before != null && state != null && (
                    (before.method_26215() && !state.method_26215()) ||
                    (state.method_26215() && !before.method_26215()) ||
                    (!before.method_26215() && state.method_26204() == class_2246.field_10382)
                    )) {
                mod.updateQueue.add(new BlockUpdate(field_12858, pos.method_10062(), before));
            }
        }
    }
}
