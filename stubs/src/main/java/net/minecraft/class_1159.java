// Stand-in for the game's Matrix4f, backed by JOML.
package net.minecraft;

public class class_1159 extends org.joml.Matrix4f {
    public class_1159() {}

    public class_1159(org.joml.Matrix4fc m) { super(m); }
}
