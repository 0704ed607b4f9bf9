/*
 * Base for the settings sub-screens. Subclass constructors fill options, and setup then places
 * them in a scrolling list above a Done button that returns to the parent screen. addToggles makes
 * one ON/OFF option per registry entry, backed by an int getter and setter. Each frame, rendering
 * draws the background, list and title, then the widgets, then any tooltip.
 */
package net.draverix.physics.settings;

import java.util.ArrayList;
import java.util.List;
import java.util.function.ObjIntConsumer;
import java.util.function.ToIntFunction;

import net.draverix.physics.settings.gui.legacy.CycleOption;
import net.draverix.physics.settings.gui.legacy.LegacyOption;
import net.draverix.physics.settings.gui.legacy.LegacyOptionsList;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_315;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_4667;
import net.minecraft.class_5244;
import net.minecraft.class_5481;

/**
 * The shape of SoundSettingsScreen for the other sub-screens: title, the options the subclass
 * adds, and Done back to the parent.
 */
public class OptionsSubScreen extends class_4667 {

    /**
     * These are filled by subclass constructors before setup reads them.
     */
    protected final List<LegacyOption> options = new ArrayList<>();
    private LegacyOptionsList list;

    public OptionsSubScreen(class_437 parent, class_315 options, String title) {
        super(parent, options, class_2561.method_43470(title));
    }

    /**
     * One ON/OFF toggle (1/0) per registry entry, named by its id.
     */
    protected <T> void addToggles(class_2378<T> registry, ToIntFunction<T> getter, ObjIntConsumer<T> setter) {
        for (T value : registry) {
            // Any non-zero value shows as ON, and toggling stores 1 or 0; a stored 2 shows ON, and
            // turning it off then on leaves 1.
            options.add(CycleOption.createOnOff(registry.method_10221(value).toString(), (gameOptions) -> getter.applyAsInt(value) != 0, (gameOptions, option, on) -> setter.accept(value, on ? 1 : 0)));
        }
    }

    @Override
    protected void method_25426() {
        // Each setup builds a new list filling the space from y = 32 to 32 above the bottom, with
        // rows 25 high.
        this.list = new LegacyOptionsList(this.field_22787, this.field_22789, this.field_22790, 32, this.field_22790 - 32, 25);
        options.forEach(this.list::addBig);
        this.field_22786.add(this.list);
        // The Done button is 100 by 20, centred, and 27 above the bottom; it switches back to the
        // parent screen.
        this.method_37063(new class_4185(this.field_22789 / 2 - 50, this.field_22790 - 27, 100, 20, class_5244.field_24334, (buttonWidget) -> {
            this.field_22787.method_1507(this.field_21335);
        }));
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        // The background and list come first, then the title in white at y = 15, then the widgets.
        this.method_25420(matrices);
        this.list.method_25394(matrices, mouseX, mouseY, delta);
        method_27534(matrices, this.field_22793, this.field_22785, this.field_22789 / 2, 15, 16777215);
        super.method_25394(matrices, mouseX, mouseY, delta);
        // The tooltip is drawn last so it sits on top, and only when tooltipAt returns lines.
        List<class_5481> list = LegacyOptionsList.tooltipAt(this.list, mouseX, mouseY);
        if (list != null) {
            this.method_25417(matrices, list, mouseX, mouseY);
        }
    }
}
