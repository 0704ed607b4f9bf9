/*
 * Makes a physics block from one GeckoLib cube by passing its two corners and the pose stack's
 * current matrix to the current world's physics.
 */
package net.draverix.compat;

import net.draverix.physics.PhysicsMod;
import net.minecraft.class_1297;
import net.minecraft.class_4587;
import net.minecraft.class_897;

import org.joml.Vector3f;

import software.bernie.geckolib.cache.object.GeoCube;

/**
 * Turns the cubes of GeckoLib models into physics blocks.
 */
public final class GeckoLib {

	public static void createParticlesFromCuboids(class_4587 stack, GeoCube cube, class_1297 entity, class_897<?> renderer, boolean feature, int packedOverlay, float red, float green, float blue) {
		// The far corner is the cube's origin plus its size; for example, origin (2,0,2) and size
		// (4,8,4) give max (6,8,6).
		Vector3f max = new Vector3f(cube.origin()).add(cube.size());
		PhysicsMod.getCurrentInstance().getPhysicsWorld().addCuboid(stack.method_23760().method_23761(), cube.origin(), max, entity, red, green, blue);
	}

}
