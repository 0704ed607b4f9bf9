package net.draverix.config;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2960;

import org.joml.Vector3d;

/**
 * Client settings, kept in config/physicsmod/physics_client_config.json. The static fields are the
 * settings; Gson writes and reads them through an instance.
 */
public class ConfigClient {

    private static final transient ExclusionStrategy STATICS_ELSEWHERE = new ExclusionStrategy() {
        public boolean shouldSkipField(FieldAttributes f) {
            return f.hasModifier(Modifier.STATIC) && f.getDeclaringClass().getPackage() != ConfigClient.class.getPackage();
        }

        public boolean shouldSkipClass(Class<?> type) {
            return false;
        }
    };

    // static fields of the config classes are written; other static fields are not
    private static final transient Gson GSON = new GsonBuilder().excludeFieldsWithModifiers(Modifier.TRANSIENT).setPrettyPrinting()
            .addSerializationExclusionStrategy(STATICS_ELSEWHERE).addDeserializationExclusionStrategy(STATICS_ELSEWHERE).create();

    public static boolean minecraftBlockBreakParticles = true;
    public static boolean impactSounds = true;
    public static float soundVolume = 1.0F;
    // file name of the selected cape in the capes folder, null for none
    public static String cape;
    public static Map<String, Vector3d> gravity = new HashMap<>();
    public static Map<String, Vector3d> buoyancy = new HashMap<>();

    public static void load() {
        read("physics_client_config.json", ConfigClient.class);
    }

    public static void save() {
        write("physics_client_config.json", new ConfigClient());
    }

    /**
     * Adds the default gravity and buoyancy for a dimension that has none yet.
     * @return whether an entry was added
     */
    public static boolean addGravityBuoyancyEntry(class_2960 id) {
        if (gravity.containsKey(id.toString())) return false;
        gravity.put(id.toString(), new Vector3d(0, -9.81, 0));
        buoyancy.put(id.toString(), new Vector3d(0, 1.5, 0));
        return true;
    }

    public static Vector3d getGravity(class_2960 id) {
        return gravity.getOrDefault(id.toString(), new Vector3d(0, -9.81, 0));
    }

    public static Vector3d getBuoyancy(class_2960 id) {
        return buoyancy.getOrDefault(id.toString(), new Vector3d(0, 1.5, 0));
    }

    static Path file(String name) {
        return FabricLoader.getInstance().getConfigDir().resolve("physicsmod").resolve(name);
    }

    // a missing file keeps the defaults
    static void read(String name, Class<?> type) {
        Path path = file(name);
        if (!Files.exists(path)) return;
        try (Reader reader = Files.newBufferedReader(path)) {
            GSON.fromJson(reader, type);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static void write(String name, Object config) {
        Path path = file(name);
        try {
            Files.createDirectories(path.getParent());
            try (Writer writer = Files.newBufferedWriter(path)) {
                GSON.toJson(config, writer);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
