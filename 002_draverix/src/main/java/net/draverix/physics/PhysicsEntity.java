package net.draverix.physics;

import org.joml.Vector3d;

/**
 * A simulated body: centre position, velocity, and whether it rests.
 */
public class PhysicsEntity {

	public Vector3d position = new Vector3d();

	public Vector3d velocity = new Vector3d();

	public boolean resting;

}
