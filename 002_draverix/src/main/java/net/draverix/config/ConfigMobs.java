/*
 * Keeps an on/off number per entity type id; reads come from the map, and each set rewrites the
 * whole file, the same way ConfigBlocks does for blocks.
 */
package net.draverix.config;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_1299;

/**
 * Per entity type settings (0 is off), kept in config/physicsmod/physics_mob_config.json.
 */
public class ConfigMobs {

    /**
     * Keyed by the entity type's id as a string; Gson fills this static map on load.
     */
    public static Map<String, Integer> mobs = new HashMap<>();

    public static void load() {
        ConfigClient.read("physics_mob_config.json", ConfigMobs.class);
    }

    public static int getMobSetting(class_1297 entity) {
        // An entity's setting is that of its type.
        return getMobSetting(entity.method_5864());
    }

    public static int getMobSetting(class_1299 type) {
        // A type with no entry counts as 1 (on).
        return mobs.getOrDefault(class_1299.method_5890(type).toString(), 1);
    }

    public static void setMobSetting(class_1299 type, int value) {
        mobs.put(class_1299.method_5890(type).toString(), value);
        ConfigClient.write("physics_mob_config.json", new ConfigMobs());
    }
}
