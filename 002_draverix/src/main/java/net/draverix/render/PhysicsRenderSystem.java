package net.draverix.render;

import org.joml.Vector4f;

/**
 * Render state read from the game for the physics renderer.
 */
public class PhysicsRenderSystem {

	// the fog of the last fog buffer update
	public static FogParameters fog;

	public record FogParameters(Vector4f color, float fogStart, float fogEnd, float renderDistanceStart, float renderDistanceEnd, float skyEnd, float cloudEnd) {
	}

}
