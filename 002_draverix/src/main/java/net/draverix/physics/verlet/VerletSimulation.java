/*
 * Runs a Verlet cloth over a mesh. The constructor makes the points and collects each distinct
 * triangle edge with its starting length. Callers set the transformation and add constraints, then
 * call update once per step. Each update lets constraints prepare and request a reset, runs
 * updateBefore, moves unlocked points by damped velocity and gravity, relaxes every edge a fixed
 * number of times, and runs updateAfter.
 */
package net.draverix.physics.verlet;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.draverix.physics.Mesh;

import org.joml.Matrix4d;
import org.joml.Vector3d;
import org.joml.Vector3f;

/**
 * Cloth from a mesh: one point per mesh position, mesh edges kept at their rest lengths, the top
 * row (highest y) locked and moved only by constraints.
 */
public class VerletSimulation
{

	private static final double DAMPING = 0.98;
	private static final int ITERATIONS = 8;

	public Mesh mesh;
	public boolean destroyed;
	private boolean started;
	private final Vector3d offset;
	private final Vector3d gravity = new Vector3d(0, -9.81, 0);
	private final Matrix4d transformation = new Matrix4d();
	private final List<VerletPoint> points = new ArrayList<>();
	private final List<VerletConstraint> constraints = new ArrayList<>();
	private final List<int[]> edges = new ArrayList<>();
	private final List<Double> restLengths = new ArrayList<>();
	/**
	 * Scratch vector reused by integration and satisfy; each overwrites it before reading.
	 */
	private final Vector3d tmp = new Vector3d();

	public VerletSimulation(Mesh mesh, Vector3d offset)
	{
		this.mesh = mesh;
		this.offset = offset;
		// Starting from -Double.MAX_VALUE, an empty mesh leaves top unchanged and makes no points.
		double top = -Double.MAX_VALUE;
		for (Vector3f p : mesh.positions)
			top = Math.max(top, p.y);
		for (Vector3f p : mesh.positions)
		{
			VerletPoint point = new VerletPoint();
			point.position.set(p.x, p.y, p.z);
			point.prevPosition.set(point.position);
			// The 1e-4 tolerance still locks points whose y differs from the top only by float
			// noise.
			point.locked = Math.abs(p.y - top) <= 1e-4;
			points.add(point);
		}
		Set<Long> seen = new HashSet<>();
		for (int[] t : mesh.triangles)
			for (int i = 0; i < 3; i++)
			{
				// Putting the smaller index first makes both windings of a shared side give one
				// key, with a in the high 32 bits and b in the low. A side whose ends are the same
				// index is skipped.
				int a = Math.min(t[i], t[(i + 1) % 3]), b = Math.max(t[i], t[(i + 1) % 3]);
				if (a != b && seen.add(((long) a << 32) | b))
				{
					edges.add(new int[] {a, b});
					// Rest lengths use the raw mesh positions; negating y later in update keeps
					// distances the same.
					restLengths.add(points.get(a).position.distance(points.get(b).position));
				}
			}
	}

	public List<VerletPoint> getPoints()
	{
		return points;
	}

	public Vector3d getOffset()
	{
		return offset;
	}

	public Vector3d getGravity()
	{
		return gravity;
	}

	public void setTransformation(Matrix4d m)
	{
		transformation.set(m);
	}

	public Matrix4d getTransformation()
	{
		return transformation;
	}

	public void addConstraint(VerletConstraint constraint)
	{
		constraints.add(constraint);
	}

	public void update(double timeStep)
	{
		// on the first update, or when a constraint asks for it, every point is placed from the
		// transformation (mesh y negated, as for locked points) with no velocity
		boolean instantly = !started;
		started = true;
		for (VerletConstraint c : constraints)
			instantly |= c.initAsyncData(this);
		if (instantly)
			for (int i = 0; i < points.size(); i++)
			{
				Vector3f p = mesh.positions.get(i);
				// Points are rebuilt from the raw mesh each time, y negated and then transformed;
				// setting prevPosition equal to position gives zero velocity.
				transformation.transformPosition(points.get(i).position.set(p.x, -p.y, p.z));
				points.get(i).prevPosition.set(points.get(i).position);
			}
		for (VerletConstraint c : constraints)
			c.updateBefore(timeStep, this);
		// A time step of 0 or less skips integration and relaxation, but the constraints still run
		// before and after.
		if (timeStep > 0)
		{
			double dt2 = timeStep * timeStep;
			for (VerletPoint p : points)
				if (!p.locked)
				{
					// new = pos + (pos - prev) * 0.98 + gravity * dt². Example: dt 0.05 gives
					// gravity a pull of -9.81 * 0.0025 ≈ -0.0245 in y per step.
					tmp.set(p.position).sub(p.prevPosition).mul(DAMPING).fma(dt2, gravity);
					p.prevPosition.set(p.position);
					p.position.add(tmp);
				}
			// Edges are relaxed in list order over eight passes; each correction moves points that
			// the following edges then read.
			for (int it = 0; it < ITERATIONS; it++)
				for (int e = 0; e < edges.size(); e++)
					satisfy(points.get(edges.get(e)[0]), points.get(edges.get(e)[1]), restLengths.get(e));
		}
		for (VerletConstraint c : constraints)
			c.updateAfter(timeStep, this);
	}

	private void satisfy(VerletPoint a, VerletPoint b, double rest)
	{
		if (a.locked && b.locked)
			return;
		// tmp = b - a. Coincident points are skipped, since no direction can be taken from them.
		b.position.sub(a.position, tmp);
		double length = tmp.length();
		if (length == 0)
			return;
		// Scales tmp to the overshoot: with rest 1 and length 1.5, tmp becomes a 0.5-long vector
		// from a toward b. Against a locked end, the free point moves all of it.
		tmp.mul((length - rest) / length);
		if (a.locked)
			b.position.sub(tmp);
		else if (b.locked)
			a.position.add(tmp);
		else
		{
			// A free pair splits the correction, each moving half.
			tmp.mul(0.5);
			a.position.add(tmp);
			b.position.sub(tmp);
		}
	}

}
