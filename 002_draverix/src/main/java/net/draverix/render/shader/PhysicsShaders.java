package net.draverix.render.shader;

/**
 * The mod's shaders, set up again on each shader reload. The mod ships no shader files, so there
 * is nothing to load yet; init only records that the reload happened.
 */
public class PhysicsShaders {

	public static boolean initialized;

	public static void init() {
		initialized = true;
	}

}
