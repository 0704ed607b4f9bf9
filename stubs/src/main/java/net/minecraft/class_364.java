// Stand-in for the game's Element: something that takes input.
package net.minecraft;

public interface class_364 {
    default boolean method_25402(double mouseX, double mouseY, int button) { return false; }

    default boolean method_25405(double mouseX, double mouseY) { return false; }

    default boolean method_25401(double mouseX, double mouseY, double amount) { return false; }

    default boolean method_25407(boolean lookForwards) { return false; }

    default boolean method_25400(char chr, int modifiers) { return false; }
}
