// Stand-in for the game's Quaternion, backed by JOML.
package net.minecraft;

public class class_1158 extends org.joml.Quaternionf {
    public class_1158(float x, float y, float z, float w) { super(x, y, z, w); }
}
