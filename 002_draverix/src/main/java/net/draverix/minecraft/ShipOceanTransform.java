package net.draverix.minecraft;

import org.joml.Quaterniondc;

/**
 * Per-ship access to the ship's original physics rotation and its ocean transform.
 */
public interface ShipOceanTransform {

    /**
     * Get the original physics rotation of the ship before any render overrides.
     */
    Quaterniondc getOriginalRotation();

    /**
     * Updates the ship's ocean transform.
     */
    void updateOceanTransform();

    /**
     * Applies the ocean transform for rendering at the given partial tick.
     */
    void applyOceanRenderTransform(float partialTicks);
}
