/*
 * Exposes LightTexture's private texture field through a generated Mixin accessor, returning its
 * GpuTexture.
 */
package net.draverix.mixins.ocean;

import com.mojang.blaze3d.textures.GpuTexture;

import net.minecraft.client.renderer.LightTexture;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(LightTexture.class)
public interface MixinLightTextureAccessor {
	@Accessor("texture")
	public GpuTexture getTarget();
}
