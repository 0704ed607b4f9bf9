/*
 * Sound search: a SearchScreen over the key set of class_2378.field_11156, where picking an id
 * passes its string to setSound.
 */
package net.draverix.physics.settings.animation;

import net.draverix.physics.settings.gui.SoundOption;
import net.minecraft.class_2378;
import net.minecraft.class_437;

/**
 * Picks a sound id for a SoundOption.
 */
public class SoundSearchScreen extends SearchScreen {

    public SoundSearchScreen(class_437 parent, SoundOption option) {
        super(parent, "Sound Search", class_2378.field_11156.method_10235(), option::setSound);
    }
}
