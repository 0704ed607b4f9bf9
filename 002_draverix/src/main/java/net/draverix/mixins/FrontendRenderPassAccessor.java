/*
 * Exposes the backend field of FrontendRenderPass, so a render pass cast to this interface returns
 * its RenderPassBackend.
 */
package net.draverix.mixins;

import com.mojang.renderpearl.backend.api.RenderPassBackend;
import com.mojang.renderpearl.frontend.FrontendRenderPass;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(FrontendRenderPass.class)
public interface FrontendRenderPassAccessor {
    @Accessor("backend")
    RenderPassBackend physicsmod$getBackend();
}
