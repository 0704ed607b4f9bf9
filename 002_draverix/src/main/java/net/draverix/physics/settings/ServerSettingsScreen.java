package net.draverix.physics.settings;

import net.minecraft.class_315;
import net.minecraft.class_437;

/**
 * Server Settings Screen: title and Done only; the mod reads no option of this topic.
 */
public class ServerSettingsScreen extends OptionsSubScreen {

    public ServerSettingsScreen(class_437 parent, class_315 options) {
        super(parent, options, "Server Settings");
    }
}
