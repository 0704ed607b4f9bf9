/*
 * Adds a second buffer source to every RenderBuffers instance and ties its lifecycle to the host:
 * it is created at construction, frame-ended on endFrame and closed on close. Other code reaches
 * it by casting RenderBuffers to RenderBuffersExtension.
 */
package net.draverix.mixins;

import java.util.LinkedHashSet;

import net.draverix.render.util.RenderBuffersExtension;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderBuffers;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(RenderBuffers.class)
public class MixinRenderBuffers implements RenderBuffersExtension {

    @Unique
    private MultiBufferSource.BufferSource physicsmod$clothBufferSource;

    @Inject(at = @At("RETURN"), method = "<init>")
    private void physicsmod$constructor(int maxSectionBuilders, CallbackInfo ci) {
        // Runs after the constructor returns, so the field is set before endFrame or close can
        // dereference it.
        physicsmod$clothBufferSource = MultiBufferSource.create(786432, new LinkedHashSet<>());
    }

    @Inject(at = @At("RETURN"), method = "endFrame")
    private void physicsmod$endFrame(CallbackInfo ci) {
        // Hooked at RETURN, this ends the extra source's frame after vanilla has ended its own.
        physicsmod$clothBufferSource.endFrame();
    }

    @Inject(at = @At("RETURN"), method = "close")
    private void physicsmod$close(CallbackInfo ci) {
        physicsmod$clothBufferSource.close();
    }

    @Override
    public MultiBufferSource.BufferSource physicsmod$getClothBufferSource() {
        return this.physicsmod$clothBufferSource;
    }
}
