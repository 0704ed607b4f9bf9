// Stand-in for the game's BufferRenderer: no drawing.
package net.minecraft;

public class class_286 {
    public static void method_43433(class_287 built) {}
}
