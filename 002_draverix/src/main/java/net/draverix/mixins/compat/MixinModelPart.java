/*
 * Runs at the start of each model part's cube drawing. While the client's world instance has
 * blockify set, each cube of the part goes to that world's physics before the cubes draw as usual.
 * blockifyEntity sets the flag and cubifyEntity around one render call.
 */
package net.draverix.mixins.compat;

import java.util.List;

import net.draverix.physics.PhysicsMod;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_630;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * The game's own model cubes, as MixinIGeoRenderer does for GeckoLib's.
 */
@Mixin(class_630.class)
public class MixinModelPart {

	@Shadow
	@Final
	private List<class_630.class_628> field_3663;

	/**
	 * Runs before the cubes are drawn and never cancels, so they still render.
	 */
	@Inject(at = @At("HEAD"), method = "renderCuboids")
	private void renderCuboids(class_4587.class_4665 entry, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha, CallbackInfo info) {
		// This is null until the client's world has an instance, and then nothing is collected.
		PhysicsMod mod = PhysicsMod.getCurrentInstance();
		if (mod!=null && mod.blockify) {
			for (class_630.class_628 cuboid : field_3663) {
				// Each cube passes the entry's pose matrix, two vectors built from its fields, the
				// entity being blockified and the draw colour; alpha is dropped.
				mod.getPhysicsWorld().addCuboid(entry.method_23761(), new Vector3f(cuboid.field_3645, cuboid.field_3644, cuboid.field_3643), new Vector3f(cuboid.field_3648, cuboid.field_3647, cuboid.field_3646), mod.cubifyEntity, red, green, blue);
			}
		}
	}

}
