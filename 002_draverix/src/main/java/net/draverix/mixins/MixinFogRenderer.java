/*
 * Captures the fog parameters each time the fog renderer's updateBuffer runs and stores them in
 * the static PhysicsRenderSystem.fog field.
 */
package net.draverix.mixins;

import java.nio.ByteBuffer;

import net.draverix.render.PhysicsRenderSystem;
import net.minecraft.class_758;

import org.joml.Vector4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_758.class)
public class MixinFogRenderer {

    @Inject(
            at = @At("HEAD"),
            method = "updateBuffer"
    )
    private void physicsmod$catchFogParams(ByteBuffer byteBuffer, int bufferPosition, Vector4f fogColor, float fogStart, float fogEnd, float renderDistanceStart, float renderDistanceEnd, float skyEnd, float cloudEnd, CallbackInfo ci) {
        // The colour is copied so later changes to the caller's vector don't reach the stored
        // value; each call replaces the previous record, and updateBuffer then runs unchanged.
        PhysicsRenderSystem.fog = new PhysicsRenderSystem.FogParameters(new Vector4f(fogColor), fogStart, fogEnd, renderDistanceStart, renderDistanceEnd, skyEnd, cloudEnd);
    }

}
