package net.draverix.physics;

import net.draverix.config.ConfigBlocks;
import net.draverix.config.ConfigClient;
import net.draverix.config.ConfigMobs;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1159;

import org.joml.Matrix4d;

/**
 * Client entrypoint: loads the configs and capes.
 */
public class StarterClient implements ClientModInitializer {

	public static boolean optifabric;

	@Override
	public void onInitializeClient() {
		optifabric = FabricLoader.getInstance().isModLoaded("optifabric");
		ConfigClient.load();
		ConfigMobs.load();
		ConfigBlocks.load();
		PhysicsMod.loadCapes();
	}

	/**
	 * Copies the game's matrix into the JOML one.
	 */
	public static void setMatrix(Matrix4d dest, class_1159 matrix) {
		dest.set(matrix);
	}

}
