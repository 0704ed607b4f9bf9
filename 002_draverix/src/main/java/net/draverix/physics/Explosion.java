/*
 * Queued explosion; PhysicsWorld.update pushes blocks within twice its strength, then clears the
 * queue.
 */
package net.draverix.physics;

import org.joml.Vector3d;

public class Explosion {

	public float strength;

	public Vector3d position;

}
