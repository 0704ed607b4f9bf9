// Stand-in for the game's RenderPhase.
package net.minecraft;

public class class_4668 {
    public void method_23516() {}

    /** A texture phase. */
    public static class class_4683 extends class_4668 {}
}
