/*
 * Hooks GeckoLib's cube rendering so that, whenever the current physics mod instance has blockify
 * enabled, each rendered cube is also passed with its transform stack, overlay and colour to
 * GeckoLib particle creation.
 */
package net.draverix.mixins.compat;

import net.draverix.compat.GeckoLib;
import net.draverix.physics.PhysicsMod;
import net.minecraft.class_4587;
import net.minecraft.class_4588;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import software.bernie.geckolib.cache.object.GeoCube;
import software.bernie.geckolib.renderer.GeoRenderer;

@Pseudo
@Mixin(value = GeoRenderer.class)
public interface MixinIGeoRenderer {

	/**
	 * Runs at the start of renderCube without cancelling, so normal drawing still follows; remap
	 * is off because the target is a GeckoLib method name rather than a game-mapped one.
	 */
	@Inject(at = @At("HEAD"), method = "renderCube", remap = false)
	default void renderCube(class_4587 stack, GeoCube cube, class_4588 bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha, CallbackInfo info) {
		PhysicsMod mod = PhysicsMod.getCurrentInstance();
		// With no current instance there is nothing to blockify, so rendering proceeds unchanged.
		if (mod!=null && mod.blockify) {
			GeckoLib.createParticlesFromCuboids(stack, cube, mod.cubifyEntity, mod.cubifyEntityRenderer, mod.blockifyFeature, packedOverlayIn, red, green, blue);
		}
	}
	
}
