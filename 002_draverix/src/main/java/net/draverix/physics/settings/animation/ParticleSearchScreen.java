/*
 * Particle search: a SearchScreen over the key set of class_2378.field_11141, where picking an id
 * passes its string to the option's setParticle.
 */
package net.draverix.physics.settings.animation;

import net.draverix.physics.settings.gui.ParticleOption;
import net.minecraft.class_2378;
import net.minecraft.class_437;

/**
 * Picks a particle id for a ParticleOption.
 */
public class ParticleSearchScreen extends SearchScreen {

    public ParticleSearchScreen(class_437 parent, ParticleOption option) {
        super(parent, "Particle Search", class_2378.field_11141.method_10235(), option::setParticle);
    }
}
