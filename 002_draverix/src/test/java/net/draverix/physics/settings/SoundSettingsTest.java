/*
 * Toggles impact sounds and sets the sound volume slider by clicking it, checking the static
 * config field, the widget label, the tooltips and the saved JSON.
 */
package net.draverix.physics.settings;

import static net.draverix.physics.settings.Ui.*;
import static org.junit.jupiter.api.Assertions.*;

import net.draverix.config.ConfigClient;
import net.minecraft.class_339;
import org.junit.jupiter.api.Test;

class SoundSettingsTest {

    @Test
    void impactSoundsAndVolumeAreSavedWithTooltips() throws Exception {
        ConfigClient.impactSounds = true;
        CLIENT.method_1507(new SoundSettingsScreen(screen("Menu"), CLIENT.field_1690));
        assertTrue(hover("Impact Sounds: ON").startsWith("Sound effects when physics objects collide"));
        assertTrue(click("Impact Sounds: ON"));
        assertFalse(ConfigClient.impactSounds);
        assertTrue(config("physics_client_config.json").contains("\"impactSounds\": false"));

        class_339 slider = find("Sound Volume: " + String.format("%.2f", ConfigClient.soundVolume));
        assertTrue(hover(slider.field_22760 + 1, slider.field_22761 + 1).startsWith("This is multiplied by the blocks volume"));
        // A click 4 pixels in from the slider's left edge lands at its minimum.
        int x = slider.field_22760 + 4, y = slider.field_22761 + 5;
        // Offsets 0, 302 and 151 reach the left end, the right end and the middle: 0.1, 2.0 and
        // (0.1 + 2.0) / 2 = 1.05, shown with two decimals.
        float[] expected = {0.1F, 2.0F, 1.05F};
        for (int i = 0; i < 3; i++) {
            CLIENT.field_1755.method_25402(x + new int[] {0, 302, 151}[i], y, 0);
            assertEquals(expected[i], ConfigClient.soundVolume, 1e-6);
            assertEquals("Sound Volume: " + String.format("%.2f", expected[i]), slider.method_25369().getString());
        }
        assertTrue(config("physics_client_config.json").contains("\"soundVolume\": 1.05"));
    }
}
