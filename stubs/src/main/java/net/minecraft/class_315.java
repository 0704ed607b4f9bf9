// Stand-in for the game's GameOptions: counts how often it was written.
package net.minecraft;

public class class_315 {
    public int writes;

    public void method_1640() { writes++; }
}
