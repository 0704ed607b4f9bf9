package net.draverix.physics;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.stream.Stream;

import net.draverix.compat.EntityCulling;
import net.draverix.physics.ragdoll.Ragdoll;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1087;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4724;
import net.minecraft.class_897;

/**
 * The physics of one world, plus the state shared by all of them.
 */
public class PhysicsMod {

	public static final Map<class_1937, PhysicsMod> instances = new HashMap<>();

	// baked model -> the model it was baked from
	public static final Map<class_1087, JsonUnbakedModelHolder> loadedModels = new HashMap<>();

	public static class_4724 atlasSet;

	public static double vivecraftOceanOffset;

	public static final Path CAPES_DIRECTORY = FabricLoader.getInstance().getConfigDir().resolve("physicsmod").resolve("capes");

	// cape file name -> its mesh
	public static final Map<String, Mesh> capes = new TreeMap<>();

	public final class_1937 world;

	public final PhysicsWorld physicsWorld;

	// nanoTime of the last physics step
	public long time = System.nanoTime();

	// health of each player when last seen
	public final Map<class_1657, Float> players = new HashMap<>();

	public final Queue<Ragdoll> sodiumRemoveRagdolls = new ConcurrentLinkedQueue<>();

	public final List<class_2338> blockUpdates = new ArrayList<>();

	public final List<BlockUpdate> updateQueue = new ArrayList<>();

	public final List<Explosion> explosions = new ArrayList<>();

	// set while an entity is rendered to be turned into blocks
	public boolean blockify;
	public class_1297 cubifyEntity;
	public class_897<?> cubifyEntityRenderer;
	public boolean blockifyFeature;

	private PhysicsMod(class_1937 world) {
		this.world = world;
		this.physicsWorld = new PhysicsWorld(this);
	}

	/**
	 * Every world's instance; the client's current world gets its instance here if it has none yet.
	 */
	public static Map<class_1937, PhysicsMod> getInstances() {
		class_1937 current = class_310.method_1551().field_1687;
		if (current != null) getInstance(current);
		return instances;
	}

	public static PhysicsMod getInstance(class_1937 world) {
		return instances.computeIfAbsent(world, PhysicsMod::new);
	}

	/**
	 * The instance of the client's world, or null if it has none yet.
	 */
	public static PhysicsMod getCurrentInstance() {
		return instances.get(class_310.method_1551().field_1687);
	}

	public PhysicsWorld getPhysicsWorld() {
		return physicsWorld;
	}

	public static double getPlaybackSpeed() {
		return 1.0;
	}

	/**
	 * Reads every .dae file of the capes folder into a mesh; a file that can't be read is skipped.
	 */
	public static void loadCapes() {
		capes.clear();
		try {
			Files.createDirectories(CAPES_DIRECTORY);
			try (Stream<Path> files = Files.list(CAPES_DIRECTORY)) {
				for (Path file : (Iterable<Path>) files::iterator) {
					if (file.getFileName().toString().endsWith(".dae")) {
						try {
							capes.put(file.getFileName().toString(), Mesh.readCollada(file));
						} catch (IOException e) {
							System.err.println("[physicsmod] skipped cape " + file.getFileName() + ": " + (e.getCause() == null ? e : e.getCause()).getMessage());
						}
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Renders the entity once with the game's renderer; while it renders, each cube of its model
	 * becomes a physics block in the world's physics.
	 */
	public static void blockifyEntity(class_1937 world, class_1297 entity) {
		PhysicsMod mod = getInstance(world);
		class_310 client = class_310.method_1551();
		mod.blockify = true;
		mod.cubifyEntity = entity;
		mod.cubifyEntityRenderer = client.method_1561().method_3953(entity);
		mod.blockifyFeature = false;
		EntityCulling.enableFix();
		try {
			client.method_1561().method_3954(entity, 0, 0, 0, 0, 1.0F, new class_4587(), new DummyVertexConsumerProvider(), 0xF000F0);
		} finally {
			EntityCulling.disableFix();
			mod.blockify = false;
			mod.cubifyEntity = null;
			mod.cubifyEntityRenderer = null;
		}
	}

}
