package net.draverix.physics;

import net.minecraft.class_1058;
import net.minecraft.class_2338;
import net.minecraft.class_4668;

import org.joml.Vector3d;

public class BlockParticle extends PhysicsEntity {

	public class_1058 texture;

	public class_4668.class_4683 textureState;

	//model inside unit cube from 0..0 to 1..1 in xyz 3D space
	public Mesh mesh;

	public double time;

	//UV box coordinates in uv texturemap space for particle texture
	public Vector3d min = new Vector3d(0);
	public Vector3d max = new Vector3d(1);

	//model pivot point
	public Vector3d pivot = new Vector3d();

	//blockstate position if it was a blockparticle
	public class_2338 blockPos;

	//scale newly created particle
	public double scale = 1;

	//ARGB packed int
	//used for multiplying with texture output
	public int color = -1;

	//scale model for physics
	public Vector3d scalePhysics = new Vector3d(1);

	public boolean spawned = true;

	/**
	 * Scales by the largest physics axis so the sphere still encloses the mesh under non-uniform
	 * scaling; radius 0.5 with scalePhysics (1, 2, 1) gives 1.0.
	 */
	public double getBoundingSphereRadius() {
		return mesh.getRadius()*Math.max(scalePhysics.x, Math.max(scalePhysics.y, scalePhysics.z));
	}

}
