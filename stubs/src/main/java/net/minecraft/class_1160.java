// Stand-in for the game's Vec3f: unit axes that make rotations.
package net.minecraft;

public class class_1160 {
    public static final class_1160 field_20703 = new class_1160(1, 0, 0);
    public static final class_1160 field_20705 = new class_1160(0, 1, 0);
    public static final class_1160 field_20707 = new class_1160(0, 0, 1);

    private final float x, y, z;

    public class_1160(float x, float y, float z) { this.x = x; this.y = y; this.z = z; }

    /** A rotation of the given radians about this axis. */
    public class_1158 method_23626(float radians) {
        org.joml.Quaternionf q = new org.joml.Quaternionf().rotateAxis(radians, x, y, z);
        return new class_1158(q.x, q.y, q.z, q.w);
    }
}
