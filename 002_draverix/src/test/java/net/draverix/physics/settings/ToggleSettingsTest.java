package net.draverix.physics.settings;

import static net.draverix.physics.settings.Ui.*;
import static org.junit.jupiter.api.Assertions.*;

import net.draverix.config.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class ToggleSettingsTest {
    final PhysicsSettingsScreen menu = new PhysicsSettingsScreen(screen("Mods"));

    void toggleOff(String topic, int toggles, String label, String file, String saved) throws Exception {
        CLIENT.method_1507(menu);
        click(topic + " Settings");
        assertEquals(toggles + 1, widgets(CLIENT.field_1755).size());
        assertTrue(click(label + ": ON"));
        assertTrue(config(file).contains(saved));
    }

    @Test
    void generalMobAndBlockTogglesAreSavedAndRead() throws Exception {
        ConfigClient.minecraftBlockBreakParticles = true;
        ConfigMobs.setMobSetting(class_1299.field_6051, 1);
        ConfigBlocks.setBlockSetting(class_2246.field_10340, 1);
        toggleOff("General", 1, "Minecraft Block Break Particles", "physics_client_config.json", "\"minecraftBlockBreakParticles\": false");
        toggleOff("Mob", class_2378.field_11145.method_10235().size(), "minecraft:zombie", "physics_mob_config.json", "\"minecraft:zombie\": 0");
        toggleOff("Block", class_2378.field_11146.method_10235().size(), "minecraft:stone", "physics_block_config.json", "\"minecraft:stone\": 0");
        assertEquals(0, ConfigMobs.getMobSetting(class_1299.field_6051) + ConfigBlocks.getBlockSetting(class_2246.field_10340));
        int particles = CLIENT.field_1713.blockBreakParticles.size();
        CLIENT.field_1713.addBlockBreakParticles(new class_2338(0, 0, 0), class_2246.field_10340.method_9564());
        assertEquals(particles, CLIENT.field_1713.blockBreakParticles.size());
        ConfigClient.minecraftBlockBreakParticles = true;
    }
}
