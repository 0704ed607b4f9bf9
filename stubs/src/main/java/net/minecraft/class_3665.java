// Stand-in for the game's ModelBakeSettings.
package net.minecraft;

public interface class_3665 {
    class_4590 method_3509();
}
