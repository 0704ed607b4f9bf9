// Stand-in for the game's LivingEntity: health, body and head yaw, limb swing.
package net.minecraft;

public abstract class class_1309 extends class_1297 {
    private float health = 20.0F;
    public float field_6220, field_6283, field_6259, field_6241;
    public float field_6211, field_6225, field_6249;

    protected class_1309(class_1299 type, class_1937 world) { super(type, world); }

    public float method_6032() { return health; }
    /**
     * Health is stored here without clamping, while the game clamps it between zero and the
     * maximum.
     */
    public void method_6033(float health) { this.health = health; }

    @Override public boolean method_5805() { return health > 0.0F; }

    public boolean method_6109() { return false; }

    public class_2350 method_18401() { return null; }
}
