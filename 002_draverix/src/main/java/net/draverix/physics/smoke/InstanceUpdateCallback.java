/*
 * Declares one callback method that takes no arguments and returns nothing.
 */
package net.draverix.physics.smoke;

public interface InstanceUpdateCallback {

    void instanceUpdate();

}
