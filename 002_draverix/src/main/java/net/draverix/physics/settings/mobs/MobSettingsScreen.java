package net.draverix.physics.settings.mobs;

import net.draverix.config.ConfigMobs;
import net.draverix.physics.settings.OptionsSubScreen;
import net.minecraft.class_2378;
import net.minecraft.class_315;
import net.minecraft.class_437;

/**
 * Mob Settings Screen: whether each entity type breaks into physics blocks when it dies.
 */
public class MobSettingsScreen extends OptionsSubScreen {

    public MobSettingsScreen(class_437 parent, class_315 options) {
        super(parent, options, "Mob Settings");
        this.addToggles(class_2378.field_11145, ConfigMobs::getMobSetting, ConfigMobs::setMobSetting);
    }
}
