/*
 * A legacy option shown as a button labelled "name: particle" that opens a ParticleSearchScreen,
 * passing the parent screen and this option. setParticle stores the new value, relabels the button
 * if one exists, and then notifies the change listener.
 */
package net.draverix.physics.settings.gui;

import net.draverix.physics.settings.animation.ParticleSearchScreen;
import net.draverix.physics.settings.gui.legacy.LegacyOption;
import net.draverix.physics.settings.vines.ValueChanged;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_339;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class ParticleOption extends LegacyOption {

    private String text;
    private String particle;
    private ValueChanged changed;
    private class_437 parent;
    /**
     * Holds the button from the most recent createButton, so setParticle can relabel it. It stays
     * null until the first creation.
     */
    private class_4185 button;

    public ParticleOption(String name, String particle, class_437 parent, ValueChanged changed) {
	    super(name);
        this.text = name;
        this.particle = particle;
        this.changed = changed;
        this.parent = parent;
    }

    @Override
    public class_339 createButton(class_315 options, int x, int y, int width) {
	// The label is built by string concatenation, so a null particle already reads "null" here.
	button = new class_4185(x, y, width, 20, class_2561.method_43470(text+": "+particle), button -> {
		class_310.method_1551().method_1507(new ParticleSearchScreen(parent, ParticleOption.this));
	});
	return button;
    }
	
    public void setParticle(String particle) {
	this.particle = particle;
	if (button != null) {
	    // The explicit null check gives the same "null" text as the first label.
	    button.method_25355(class_2561.method_43470(text+": "+(particle == null ? "null" : particle)));
	}
	// The listener is called even before any button exists, and it can receive null.
	changed.changed(particle);
    }

}
