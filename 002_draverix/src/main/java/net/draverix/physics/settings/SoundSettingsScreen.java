/*
 * Shows a scrolling list of two options bound to static fields in ConfigClient, one toggling
 * impact sounds and one adjusting sound volume, plus a button back to the parent screen. Both
 * options are static and shared by every instance, and each change writes the field and calls
 * ConfigClient.save() at once. method_25426 builds the list and method_25394 draws it along with
 * the hovered entry's tooltip, so method_25426 must run before rendering.
 */
package net.draverix.physics.settings;

import java.util.List;

import net.draverix.config.ConfigClient;
import net.draverix.physics.settings.gui.legacy.CycleOption;
import net.draverix.physics.settings.gui.legacy.LegacyOptionsList;
import net.draverix.physics.settings.gui.legacy.ProgressOption;
import net.minecraft.class_2561;
import net.minecraft.class_315;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_4667;
import net.minecraft.class_5244;
import net.minecraft.class_5481;

/**
 * Sound Settings Screen
 */
public class SoundSettingsScreen extends class_4667 {

    /**
     * Null until method_25426 runs; that method recreates it on each call using the current screen
     * size.
     */
    private LegacyOptionsList list;

    /**
     * The getter and setter ignore the options argument and work directly on
     * ConfigClient.impactSounds; the setter saves after every toggle.
     */
    private static final CycleOption<Boolean> IMPACT_SOUNDS = CycleOption.createOnOff("Impact Sounds", (options) -> {
        return ConfigClient.impactSounds;
    }, (options, option, value) -> {
        ConfigClient.impactSounds = value;
        ConfigClient.save();
    }).setTooltip((minecraft) -> {
        // The text is wrapped to 200 pixels once, when the function given to setTooltip receives
        // minecraft. The returned lambda then hands back that same list for either value.
        List<class_5481> list = minecraft.field_1772.method_1728(class_2561.method_43470("Sound effects when physics objects collide with the world or other objects."),  200);
        return (value) -> {
            return list;
        };
    });

    /**
     * The getter widens ConfigClient.soundVolume from float to double and the setter narrows it
     * back with floatValue(), so the stored value keeps only float precision.
     */
    private static final ProgressOption SOUND_VOLUME = new ProgressOption("Sound Volume", 0.1D, 2.0D, 0.01F, (options) -> {
        return (double)ConfigClient.soundVolume;
    }, 
    (options, value) -> {
        ConfigClient.soundVolume = value.floatValue();
        ConfigClient.save();
    }, (options, option) -> {
        // The label shows two decimals: a value of 0.456 reads as Sound Volume: 0.46.
        return class_2561.method_43470("Sound Volume: " + String.format("%.2f", option.get(options)));
    },
    minecraft -> minecraft.field_1772.method_1728(class_2561.method_43470("This is multiplied by the blocks volume in the main Minecraft sound settings."), 200));

    public SoundSettingsScreen(class_437 parent, class_315 options) {
        super(parent, options, class_2561.method_43470("Sound Settings"));
    }

    @Override
    protected void method_25426() {
        // With field_22790 = 240 the list gets 32 and 208, leaving the bottom strip for the button
        // placed at y 213.
        this.list = new LegacyOptionsList(this.field_22787, this.field_22789, this.field_22790, 32, this.field_22790 - 32, 25);
        this.list.addBig(IMPACT_SOUNDS);
        this.list.addBig(SOUND_VOLUME);
        this.field_22786.add(this.list);
        this.method_37063(new class_4185(this.field_22789 / 2 - 50, this.field_22790 - 27, 100, 20, class_5244.field_24334, (buttonWidget) -> {
           // field_21335 is the parent passed to the superclass constructor.
           this.field_22787.method_1507(this.field_21335);
        }));
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        this.method_25420(matrices);
        this.list.method_25394(matrices, mouseX, mouseY, delta);
        method_27534(matrices, this.field_22793, this.field_22785, this.field_22789 / 2, 15, 16777215);
        super.method_25394(matrices, mouseX, mouseY, delta);
        // Queried last so the tooltip draws over everything else; a null result means nothing is
        // hovered and no tooltip is drawn.
        List<class_5481> list = LegacyOptionsList.tooltipAt(this.list, mouseX, mouseY);
        if (list != null) {
            this.method_25417(matrices, list, mouseX, mouseY);
        }

    }
}
