package net.draverix.physics.ragdoll;

/**
 * A body made of linked physics parts; destroyed once it leaves its world.
 */
public class Ragdoll {

	public boolean destroyed;

	public void destroy() {
		destroyed = true;
	}

}
