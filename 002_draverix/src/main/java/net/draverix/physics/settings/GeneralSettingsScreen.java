/*
 * Shows a single toggle for Minecraft's own block-break particles. Each change is saved to the
 * client config at once.
 */
package net.draverix.physics.settings;

import net.draverix.config.ConfigClient;
import net.draverix.physics.settings.gui.legacy.CycleOption;
import net.minecraft.class_2561;
import net.minecraft.class_315;
import net.minecraft.class_437;

/**
 * General Settings Screen
 */
public class GeneralSettingsScreen extends OptionsSubScreen {

    /**
     * Read by MixinParticleManager: while OFF the game's own block-break particles are skipped.
     */
    private static final CycleOption<Boolean> BLOCK_BREAK_PARTICLES = CycleOption.createOnOff("Minecraft Block Break Particles", (options) -> {
        return ConfigClient.minecraftBlockBreakParticles;
    }, (options, option, value) -> {
        ConfigClient.minecraftBlockBreakParticles = value;
        // Each toggle rewrites the whole client config file.
        ConfigClient.save();
    }).setTooltip((minecraft) -> {
        // The text is wrapped to a width of 200 once, when the tooltip is built.
        var list = minecraft.field_1772.method_1728(class_2561.method_43470("Minecraft's own particles when a block breaks."), 200);
        // The same lines are shown whether the option is on or off.
        return (value) -> list;
    });

    public GeneralSettingsScreen(class_437 parent, class_315 options) {
        super(parent, options, "General Settings");
        // This adds the toggle to the list that OptionsSubScreen puts on screen when it is set up.
        this.options.add(BLOCK_BREAK_PARTICLES);
    }
}
