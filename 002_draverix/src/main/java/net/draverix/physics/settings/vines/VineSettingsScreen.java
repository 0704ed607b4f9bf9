package net.draverix.physics.settings.vines;

import net.draverix.physics.settings.OptionsSubScreen;
import net.minecraft.class_315;
import net.minecraft.class_437;

/**
 * Dynamic Block Settings Screen: title and Done only; the mod reads no option of this topic.
 */
public class VineSettingsScreen extends OptionsSubScreen {

    public VineSettingsScreen(class_437 parent, class_315 options) {
        super(parent, options, "Dynamic Block Settings");
    }
}
