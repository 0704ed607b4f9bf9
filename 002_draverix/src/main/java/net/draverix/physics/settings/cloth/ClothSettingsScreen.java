package net.draverix.physics.settings.cloth;

import net.draverix.physics.settings.OptionsSubScreen;
import net.draverix.physics.settings.gui.ButtonOption;
import net.minecraft.class_315;
import net.minecraft.class_437;

/**
 * Cloth Settings Screen: a button to the cape selection, which comes back here.
 */
public class ClothSettingsScreen extends OptionsSubScreen {

    public ClothSettingsScreen(class_437 parent, class_315 options) {
        super(parent, options, "Cloth Settings");
        this.options.add(new ButtonOption("Cape Selection", (button) -> {
            this.field_22787.method_1507(new CapeSelectionScreen(this));
        }));
    }
}
