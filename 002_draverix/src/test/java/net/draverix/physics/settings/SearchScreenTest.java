/*
 * Checks the search screens behind particle and sound options: typing narrows the registry ids to
 * one, and clicking it returns to the parent, relabels the option's button and reports the id
 * through the change callback.
 */
package net.draverix.physics.settings;

import static net.draverix.physics.settings.Ui.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.draverix.physics.settings.gui.*;
import net.draverix.physics.settings.gui.legacy.LegacyOption;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class SearchScreenTest {
    final class_437 parent = screen("Animation");
    final List<String> changes = new ArrayList<>();

    /**
     * Every typed character must be consumed, and the only widget whose label contains ':' must
     * then be the expected id.
     */
    void pick(LegacyOption option, String typed, String id, String label) {
        CLIENT.method_1507(parent);
        class_339 button = option.createButton(CLIENT.field_1690, 0, 0, 200);
        button.method_25402(1, 1, 0);
        typed.chars().forEach(c -> assertTrue(CLIENT.field_1755.method_25400((char) c, 0)));
        assertEquals(List.of(id), widgets(CLIENT.field_1755).stream().map(w -> w.method_25369().getString()).filter(s -> s.contains(":")).toList());
        assertTrue(click(id));
        assertSame(parent, CLIENT.field_1755);
        assertEquals(label + ": " + id, button.method_25369().getString());
    }

    @Test
    void searchScreensFilterRegistryIdsAndReportThePick() {
        pick(new ParticleOption("Particle", "minecraft:flame", parent, changes::add), "smo", "minecraft:smoke", "Particle");
        // A sound option may start with no value.
        pick(new SoundOption("Sound", null, parent, changes::add), "explode", "minecraft:entity.generic.explode", "Sound");
        // The callback received each pick once, in order.
        assertEquals(List.of("minecraft:smoke", "minecraft:entity.generic.explode"), changes);
    }
}
