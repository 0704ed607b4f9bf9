// Stand-in for the game's Entity: type, world, position (with last-frame position), pose and pitch.
package net.minecraft;

public abstract class class_1297 {
    private static int nextId = 1;

    private final class_1299 type;
    private class_1937 world;
    private final int id = nextId++;
    private double x, y, z;
    public double field_6038, field_5971, field_5989;
    public float field_6004;
    private float pitch;
    private class_4050 pose = class_4050.field_18076;
    private class_1297 vehicle;

    protected class_1297(class_1299 type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public int method_5628() { return id; }
    public class_1299 method_5864() { return type; }
    public class_1937 method_5770() { return world; }

    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_243 method_19538() { return new class_243(x, y, z); }

    /** Moves the entity; the previous position becomes the last-frame position. */
    public void method_5814(double x, double y, double z) {
        // Each move here shifts the old position into the last-frame fields; the game refreshes
        // those once per tick rather than on every move.
        field_6038 = this.x; field_5971 = this.y; field_5989 = this.z;
        this.x = x; this.y = y; this.z = z;
    }

    public float method_36455() { return pitch; }

    public class_4050 method_18376() { return pose; }
    public void method_18380(class_4050 pose) { this.pose = pose; }
    public boolean method_18276() { return pose == class_4050.field_18081; }

    /**
     * The same two heights serve every entity type here; in the game they depend on each type's
     * dimensions.
     */
    public float method_18381(class_4050 pose) { return pose == class_4050.field_18081 ? 1.27F : 1.62F; }

    public boolean method_5765() { return vehicle != null; }
    public class_1297 method_5854() { return vehicle; }

    public boolean method_5805() { return true; }

    /** Whether the block at the entity's eyes is water. */
    public boolean method_5869() {
        class_2338 eyes = new class_2338((int) Math.floor(x), (int) Math.floor(y + method_18381(pose)), (int) Math.floor(z));
        return world.method_8320(eyes).method_26204() == class_2246.field_10382;
    }
}
