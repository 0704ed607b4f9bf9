/*
 * Exposes a camera's view, projection and combined view-projection matrices as JOML Matrix4f
 * values, the first two also as class_1159, plus a JOML frustum tester.
 */
package net.draverix.physics;

import net.minecraft.class_1159;

import org.joml.FrustumIntersection;
import org.joml.Matrix4f;

public interface CameraMatrices {

	public Matrix4f getViewMatrix();
	public Matrix4f getProjectionMatrix();
	public Matrix4f getViewProjectionMatrix();
	public class_1159 getViewMatrixMojang();
	public class_1159 getProjectionMatrixMojang();
	public FrustumIntersection getFrustum();
	
}
