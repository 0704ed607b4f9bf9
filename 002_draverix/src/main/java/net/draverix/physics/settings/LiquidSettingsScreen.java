package net.draverix.physics.settings;

import net.minecraft.class_315;
import net.minecraft.class_437;

/**
 * Liquid Settings Screen: title and Done only; the mod reads no option of this topic.
 */
public class LiquidSettingsScreen extends OptionsSubScreen {

    public LiquidSettingsScreen(class_437 parent, class_315 options) {
        super(parent, options, "Liquid Settings");
    }
}
