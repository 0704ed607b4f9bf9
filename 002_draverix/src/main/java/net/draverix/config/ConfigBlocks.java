/*
 * Keeps an on/off number per block id; reads come from the map, and each set writes the whole map
 * back to the file at once.
 */
package net.draverix.config;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2248;
import net.minecraft.class_2378;

/**
 * Per block settings (0 is off), kept in config/physicsmod/physics_block_config.json.
 */
public class ConfigBlocks {

    /**
     * Keyed by the block's registry id as a string; Gson fills this static map on load.
     */
    public static Map<String, Integer> blocks = new HashMap<>();

    public static void load() {
        ConfigClient.read("physics_block_config.json", ConfigBlocks.class);
    }

    public static int getBlockSetting(class_2248 block) {
        // A block with no entry counts as 1 (on).
        return blocks.getOrDefault(class_2378.field_11146.method_10221(block).toString(), 1);
    }

    public static void setBlockSetting(class_2248 block, int value) {
        blocks.put(class_2378.field_11146.method_10221(block).toString(), value);
        // A fresh instance is written because Gson serializes the static map through it.
        ConfigClient.write("physics_block_config.json", new ConfigBlocks());
    }
}
