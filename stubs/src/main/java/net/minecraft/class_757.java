// Stand-in for the game's GameRenderer: no shaders.
package net.minecraft;

public class class_757 {
    public static Object method_34542() { return null; }
}
