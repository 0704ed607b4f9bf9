/*
 * Starts the game, which opens the mod's settings screen, and keeps that screen as the menu.
 * toggleOff reopens the menu, enters a topic, checks that it has the given number of toggles plus
 * Done, switches one toggle off and reads the saved config file. Afterwards the mob, block and
 * general settings must take effect in the game.
 */
package net.draverix.physics.settings;

import static net.draverix.physics.settings.Ui.*;
import static org.junit.jupiter.api.Assertions.*;

import net.draverix.config.*;
import net.minecraft.*;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ToggleSettingsTest {
    class_437 menu;

    // the game's start opens the mod's settings; nothing here touches the game's registries first
    @BeforeEach
    void start() throws Exception {
        Main.main(new String[] {"0"});
        menu = CLIENT.field_1755;
        ConfigClient.minecraftBlockBreakParticles = true;
        ConfigMobs.mobs.clear();
        ConfigBlocks.blocks.clear();
    }

    /**
     * toggles is the expected number of toggles, and the extra widget is Done.
     */
    void toggleOff(String topic, int toggles, String label, String file, String saved) throws Exception {
        CLIENT.method_1507(menu);
        click(topic + " Settings");
        assertEquals(toggles + 1, widgets(CLIENT.field_1755).size());
        assertTrue(click(label + ": ON"));
        assertTrue(config(file).contains(saved));
    }

    @Test
    void generalMobAndBlockTogglesAreSavedAndRead() throws Exception {
        toggleOff("General", 1, "Minecraft Block Break Particles", "physics_client_config.json", "\"minecraftBlockBreakParticles\": false");
        // The Mob and Block screens show one toggle per id of the registry passed.
        toggleOff("Mob", class_2378.field_11145.method_10235().size(), "minecraft:zombie", "physics_mob_config.json", "\"minecraft:zombie\": 0");
        toggleOff("Block", class_2378.field_11146.method_10235().size(), "minecraft:stone", "physics_block_config.json", "\"minecraft:stone\": 0");
        // Both settings must now be 0, so their sum is 0.
        assertEquals(0, ConfigMobs.getMobSetting(class_1299.field_6051) + ConfigBlocks.getBlockSetting(class_2246.field_10340));
        // With the general toggle off, adding break particles leaves the list unchanged.
        int particles = CLIENT.field_1713.blockBreakParticles.size();
        CLIENT.field_1713.addBlockBreakParticles(new class_2338(0, 0, 0), class_2246.field_10340.method_9564());
        assertEquals(particles, CLIENT.field_1713.blockBreakParticles.size());
        // The static field is reset for other tests.
        ConfigClient.minecraftBlockBreakParticles = true;
    }

    @Test
    void wheelOverALongListReachesTheLastRow() throws Exception {
        click("Block Settings");
        // Clay's row starts below the visible part of the list, so clicking it fails.
        assertFalse(click("minecraft:clay: ON"), "below the list");
        // Twenty wheel steps down bring the last row into view.
        for (int i = 0; i < 20; i++) CLIENT.field_1755.method_25401(100, 100, -1);
        assertTrue(click("minecraft:clay: ON"));
        assertTrue(config("physics_block_config.json").contains("\"minecraft:clay\": 0"));
    }
}
