package net.draverix.physics.settings.blocks;

import net.draverix.config.ConfigBlocks;
import net.draverix.physics.settings.OptionsSubScreen;
import net.minecraft.class_2378;
import net.minecraft.class_315;
import net.minecraft.class_437;

/**
 * Block Settings Screen: whether each block falls as physics pieces when it breaks.
 */
public class BlockSettingsScreen extends OptionsSubScreen {

    public BlockSettingsScreen(class_437 parent, class_315 options) {
        super(parent, options, "Block Settings");
        this.addToggles(class_2378.field_11146, ConfigBlocks::getBlockSetting, ConfigBlocks::setBlockSetting);
    }
}
