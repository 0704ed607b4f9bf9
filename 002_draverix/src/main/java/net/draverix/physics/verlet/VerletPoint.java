/*
 * One simulated point: its position, the position one step earlier, and a lock flag.
 */
package net.draverix.physics.verlet;

import org.joml.Vector3d;

public class VerletPoint
{

	public final Vector3d position = new Vector3d();
	public final Vector3d prevPosition = new Vector3d();
	public boolean locked;

}
