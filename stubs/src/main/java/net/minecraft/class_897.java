// Stand-in for the game's EntityRenderer.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
    /**
     * Empty here; the game's version draws the name label when the entity has one.
     */
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {}

    public class_243 method_23169(T entity, float tickDelta) { return class_243.field_1353; }
}
