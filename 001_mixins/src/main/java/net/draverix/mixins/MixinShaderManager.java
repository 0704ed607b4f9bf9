/*
 * Hooks ShaderManager's apply step so that PhysicsShaders.init runs before the vanilla shader
 * manager applies its configs.
 */
package net.draverix.mixins;

import net.draverix.render.shader.PhysicsShaders;
import net.minecraft.client.renderer.ShaderManager;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.profiling.ProfilerFiller;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = {ShaderManager.class})
public class MixinShaderManager {
	// HEAD injection runs init ahead of apply's own body on every call to apply, not only the
	// first, and the callback is never cancelled.
	@Inject(at = @At("HEAD"), method = "apply")
	private void physicsmod$preloadShaders(ShaderManager.Configs configs, ResourceManager resourceManager, ProfilerFiller profilerFiller, CallbackInfo ci) {
		PhysicsShaders.init();
	}
}
