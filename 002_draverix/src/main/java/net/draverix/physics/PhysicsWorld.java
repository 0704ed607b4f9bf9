/*
 * Advances one world's physics blocks and cape cloth per update. It first consumes the owning
 * PhysicsMod's queues in order: changed blocks become physics blocks, blocks near updated
 * positions wake up, and explosions push blocks. Each queue is cleared after use, so every entry
 * is handled once. Awake blocks then fall under the dimension's gravity in substeps of at most
 * 0.05. The cape simulation is created if needed and stepped. Model render hooks feed addCuboid
 * while an entity is being blockified.
 */
package net.draverix.physics;

import java.util.ArrayList;
import java.util.List;

import net.draverix.config.ConfigClient;
import net.draverix.physics.ragdoll.Ragdoll;
import net.draverix.physics.verlet.PlayerCapeTransformationConstraint;
import net.draverix.physics.verlet.VerletSimulation;
import net.minecraft.class_1297;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_746;

import org.joml.Matrix4fc;
import org.joml.Vector3d;
import org.joml.Vector3f;

/**
 * Steps the physics blocks, ragdolls and cloth of one world.
 */
public class PhysicsWorld {

	// the longest step the blocks take at once; longer updates are split
	private static final double MAX_STEP = 0.05;

	// every physics block shares the unit cube, which nothing changes
	private static final Mesh CUBE = Mesh.cube();

	/**
	 * The owner supplies the world and the queues that update consumes.
	 */
	private final PhysicsMod mod;

	public final List<BlockParticle> particles = new ArrayList<>();

	public final List<Ragdoll> ragdolls = new ArrayList<>();

	/**
	 * update adds a cape simulation only while this list is empty.
	 */
	private final List<VerletSimulation> verletSimulations = new ArrayList<>();

	public PhysicsWorld(PhysicsMod mod) {
		this.mod = mod;
	}

	public void update(double dt) {
		// A block appears only where the old state was not air and the current one is air or
		// class_2246.field_10382; blockPos records where it came from.
		for (BlockUpdate update : mod.updateQueue) {
			class_2680 now = mod.world.method_8320(update.pos);
			if (!update.before.method_26215() && (now.method_26215() || now.method_26204() == class_2246.field_10382)) {
				addBlock(centre(update.pos)).blockPos = update.pos;
			}
		}
		mod.updateQueue.clear();

		// Each updated position wakes every block whose centre lies within 2.0 of that cell's
		// centre.
		for (class_2338 pos : mod.blockUpdates) {
			Vector3d centre = centre(pos);
			for (BlockParticle particle : particles) {
				if (particle.position.distance(centre) < 2.0) {
					particle.resting = false;
				}
			}
		}
		mod.blockUpdates.clear();

		for (Explosion explosion : mod.explosions) {
			// particles within twice the strength are pushed, harder when nearer
			double reach = explosion.strength * 2.0;
			for (BlockParticle particle : particles) {
				Vector3d away = new Vector3d(particle.position).sub(explosion.position);
				double distance = away.length();
				if (distance < reach) {
					// A block at the exact centre is pushed straight up, because a zero vector has
					// no direction to normalize.
					if (distance == 0) away.set(0, 1, 0);
					particle.velocity.add(away.normalize().mul(explosion.strength * 4.0 * (1.0 - distance / reach)));
					particle.resting = false;
				}
			}
		}
		mod.explosions.clear();

		// Gravity is looked up per dimension, with (0,-9.81,0) when none is set.
		Vector3d gravity = ConfigClient.getGravity(mod.world.method_27983().method_29177());
		// For dt 0.12 the substeps are 0.05, 0.05 and 0.02; a dt of zero or less runs none.
		for (double left = dt; left > 0; left -= MAX_STEP) {
			double step = Math.min(left, MAX_STEP);
			for (BlockParticle particle : particles) {
				if (!particle.resting) {
					move(particle, gravity, step);
				}
			}
		}

		// Destroyed simulations are dropped first, so a new cape can be made in the same update.
		verletSimulations.removeIf(simulation -> simulation.destroyed);
		class_746 player = class_310.method_1551().field_1724;
		Mesh cape = ConfigClient.cape == null ? null : PhysicsMod.capes.get(ConfigClient.cape);
		// The cape mesh is looked up by the selected file name, and the simulation starts at the
		// player's position.
		if (verletSimulations.isEmpty() && cape != null && player != null && player.method_5770() == mod.world) {
			VerletSimulation simulation = new VerletSimulation(cape, new Vector3d(player.method_23317(), player.method_23318(), player.method_23321()));
			simulation.addConstraint(new PlayerCapeTransformationConstraint(player));
			verletSimulations.add(simulation);
		}
		for (VerletSimulation simulation : verletSimulations) {
			// Each simulation gets the whole dt; only the blocks are split into substeps.
			simulation.update(dt);
		}
	}

	/**
	 * Falls under gravity and comes to rest on top of the first non-air block from the cell under
	 * its old bottom down to its new bottom.
	 */
	private void move(BlockParticle particle, Vector3d gravity, double step) {
		double half = particle.scalePhysics.y / 2;
		// This is the cell under the old bottom. For y = 5.5 and half = 0.5 the bottom is 5.0, so
		// the first cell is 4.
		int from = (int) Math.ceil(particle.position.y - half) - 1;
		// Velocity is updated before position, so the move already uses the new speed.
		particle.velocity.fma(step, gravity);
		particle.position.fma(step, particle.velocity);
		int below = (int) Math.floor(particle.position.y - half);
		// Cells are checked downward only while falling, in the column under the new x and z. For
		// example, a new bottom of 3.7 checks cells 4 and 3, and a solid cell 4 puts y back to
		// 4+1+0.5 = 5.5.
		for (int y = from; y >= below && particle.velocity.y <= 0; y--) {
			class_2338 pos = new class_2338((int) Math.floor(particle.position.x), y, (int) Math.floor(particle.position.z));
			if (!mod.world.method_8320(pos).method_26215()) {
				particle.position.y = y + 1 + half;
				particle.velocity.zero();
				particle.resting = true;
				break;
			}
		}
	}

	/**
	 * Adds a physics block for a model cube (corners in model pixels) drawn with the given matrix
	 * while the entity renders at the origin.
	 */
	public void addCuboid(Matrix4fc matrix, Vector3f min, Vector3f max, class_1297 entity, float red, float green, float blue) {
		// The corners are in model pixels, so their midpoint divided by 16 is (min+max)/32; a cube
		// from 0 to 16 has its centre at (0.5,0.5,0.5) before the matrix is applied.
		Vector3f centre = matrix.transformPosition(new Vector3f(min).add(max).div(32.0F));
		// The size in blocks is scaled by the matrix's scale, and absolute keeps it positive even
		// when the corners are reversed.
		Vector3f scale = matrix.getScale(new Vector3f()).mul(new Vector3f(max).sub(min).absolute().div(16.0F));
		// The entity renders at the origin, so its world position is added back here.
		BlockParticle particle = addBlock(new Vector3d(entity.method_23317() + centre.x, entity.method_23318() + centre.y, entity.method_23321() + centre.z));
		// Channels from 0 to 1 become 8-bit values with full alpha; (1,0,0) gives 0xFFFF0000.
		particle.color = 0xFF000000 | (int) (red * 255) << 16 | (int) (green * 255) << 8 | (int) (blue * 255);
		particle.scalePhysics.set(scale);
	}

	private BlockParticle addBlock(Vector3d position) {
		BlockParticle particle = new BlockParticle();
		particle.mesh = CUBE;
		// The pivot is the middle of the unit cube.
		particle.pivot.set(0.5);
		particle.position.set(position);
		particles.add(particle);
		return particle;
	}

	private static Vector3d centre(class_2338 pos) {
		return new Vector3d(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5);
	}

	/**
	 * Whether this world is still the client's world.
	 */
	public boolean isActive() {
		// This compares the world by reference.
		return class_310.method_1551().field_1687 == mod.world;
	}

	public void destroy() {
		particles.clear();
		// Each ragdoll is destroyed before the list is cleared, so its destroyed flag is set.
		for (Ragdoll ragdoll : ragdolls) {
			ragdoll.destroy();
		}
		ragdolls.clear();
		verletSimulations.clear();
	}

	public void removeRagdoll(Ragdoll ragdoll) {
		ragdolls.remove(ragdoll);
	}

	public List<VerletSimulation> getVerletSimulations() {
		// This is the live list; changes to it affect the next update.
		return verletSimulations;
	}

}
