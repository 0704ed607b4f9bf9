// Stand-in for the game's AbstractClientPlayerEntity.
package net.minecraft;

public class class_742 extends class_1657 {
    public class_742(class_638 world) { super(world); }
}
