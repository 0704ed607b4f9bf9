// Stand-in for the game's RenderLayer.
package net.minecraft;

public class class_1921 extends class_4668 {
    public static final class_1921 SOLID = new class_1921();
}
