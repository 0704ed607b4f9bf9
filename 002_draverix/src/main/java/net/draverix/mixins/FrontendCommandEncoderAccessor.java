/*
 * Exposes the private backend field of FrontendCommandEncoder, so code can cast an encoder to this
 * interface and read its CommandEncoderBackend.
 */
package net.draverix.mixins;

import com.mojang.renderpearl.backend.api.CommandEncoderBackend;
import com.mojang.renderpearl.frontend.FrontendCommandEncoder;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(FrontendCommandEncoder.class)
public interface FrontendCommandEncoderAccessor {
    @Accessor("backend")
    CommandEncoderBackend physicsmod$getBackend();
}
