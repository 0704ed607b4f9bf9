/*
 * Opens the mod's settings through its Mod Menu entrypoint with a parent screen, then walks each
 * topic button, checking the opened title and that Done returns to the same menu object. It then
 * flips the client's static flags for Optifine, a server entry and an integrated server, and
 * reopens the menu. It checks which topics are disabled, which tooltips explain why, and that the
 * menu's Done leads back to the parent.
 */
package net.draverix.physics.settings;

import static net.draverix.physics.settings.Ui.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.terraformersmc.modmenu.api.ModMenuApi;

import net.draverix.physics.StarterClient;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class MenuTest {

    @Test
    void menuOpensEverySubScreenAndReturns() {
        class_437 parent = screen("Mods");
        CLIENT.integratedServer = false;
        CLIENT.serverEntry = null;
        StarterClient.optifabric = false;
        CLIENT.method_1507(FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(parent));
        class_437 menu = CLIENT.field_1755;
        assertEquals(12, widgets(menu).size()); // eleven topics and Done
        for (String topic : List.of("General", "Mob", "Block", "Dynamic Block", "Cloth", "Item", "Liquid", "Snow", "Sound", "Server", "Animation")) {
            assertTrue(click(topic + " Settings"));
            assertEquals(topic + " Settings", CLIENT.field_1755.method_25440().getString());
            assertTrue(click("Done"));
            assertSame(menu, CLIENT.field_1755);
        }

        // With Optifine present and a server entry set, the Liquid, Snow and Server buttons ignore
        // clicks.
        StarterClient.optifabric = true;
        CLIENT.serverEntry = new Object();
        CLIENT.method_1507(menu);
        for (String topic : List.of("Liquid", "Snow", "Server")) assertFalse(click(topic + " Settings"));
        assertTrue(hover("Liquid Settings").startsWith("Liquid physics don't work with Optifine"));
        assertTrue(hover("Snow Settings").startsWith("Snow physics don't work with Optifine"));
        StarterClient.optifabric = false;
        // An integrated server enables Server settings again even though serverEntry is still set,
        // and without Optifine the Liquid button has no tooltip.
        CLIENT.integratedServer = true;
        CLIENT.method_1507(menu);
        assertTrue(click("Server Settings") && click("Done"));
        assertNull(hover("Liquid Settings"));
        assertTrue(click("Done"));
        assertSame(parent, CLIENT.field_1755);
        // These flags are static, so they are reset for the tests that follow.
        CLIENT.integratedServer = false;
        CLIENT.serverEntry = null;
    }
}
