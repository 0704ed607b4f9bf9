package net.draverix.physics.settings.vines;

/**
 * Told the new value whenever an option picks one.
 */
public interface ValueChanged {

    void changed(String value);
}
