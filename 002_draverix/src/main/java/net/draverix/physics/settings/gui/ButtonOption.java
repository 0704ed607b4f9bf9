/*
 * A legacy option that turns into a plain 20-pixel-high button, labelled with the option name,
 * that runs the given press handler.
 */
package net.draverix.physics.settings.gui;

import net.draverix.physics.settings.gui.legacy.LegacyOption;
import net.minecraft.class_2561;
import net.minecraft.class_315;
import net.minecraft.class_339;
import net.minecraft.class_4185;

public class ButtonOption extends LegacyOption {

    private String value;
    private class_4185.class_4241 consumer;

    public ButtonOption(String name, class_4185.class_4241 consumer) {
	    super(name);
	    this.value = name;
        this.consumer = consumer;
    }

    @Override
    public class_339 createButton(class_315 options, int x, int y, int width){
        // Each call builds a new button sharing the same handler. The options and height inputs
        // play no part.
        return new class_4185(x, y, width, 20, class_2561.method_43470(value), consumer);
    }

}
