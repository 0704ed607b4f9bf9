/*
 * A legacy option shown as a button labelled "name: sound" that opens a SoundSearchScreen, passing
 * the parent screen and this option. setSound stores the new value, relabels the button if one
 * exists, and then notifies the change listener.
 */
package net.draverix.physics.settings.gui;

import net.draverix.physics.settings.animation.SoundSearchScreen;
import net.draverix.physics.settings.gui.legacy.LegacyOption;
import net.draverix.physics.settings.vines.ValueChanged;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_339;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class SoundOption extends LegacyOption {

    private String text;
    private String sound;
    private ValueChanged changed;
    private class_437 parent;
    /**
     * Holds the most recently created button, so setSound can update its label. It stays null
     * until createButton runs.
     */
    private class_4185 button;

    public SoundOption(String name, String sound, class_437 parent, ValueChanged changed) {
	    super(name);
        this.text = name;
        this.sound = sound;
        this.changed = changed;
        this.parent = parent;
    }

    @Override
    public class_339 createButton(class_315 options, int x, int y, int width) {
	button = new class_4185(x, y, width, 20, class_2561.method_43470(text+": "+sound), button -> {
		class_310.method_1551().method_1507(new SoundSearchScreen(parent, SoundOption.this));
	});
	return button;
    }
	
    public void setSound(String sound) {
	this.sound = sound;
	if (button != null) {
	    // A null sound shows as "null", the same text the first label gets from concatenation.
	    button.method_25355(class_2561.method_43470(text+": "+(sound == null ? "null" : sound)));
	}
	// The listener is notified whether or not a button exists, and it may receive null.
	changed.changed(sound);
    }

}
