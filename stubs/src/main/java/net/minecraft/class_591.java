// Stand-in for the game's PlayerEntityModel: a biped of seven cuboid parts and a cloak.
package net.minecraft;

import java.util.List;

public class class_591<T extends class_1309> extends class_583<T> {
    public final class_630 field_3398 = part(-4, -8, -4, 8, 8, 8, 0, 0);
    public final class_630 field_3394 = part(-4, -8, -4, 8, 8, 8, 0, 0);
    public final class_630 field_3391 = part(-4, 0, -2, 8, 12, 4, 0, 0);
    public final class_630 field_3401 = part(-3, -2, -2, 4, 12, 4, -5, 2);
    public final class_630 field_27433 = part(-1, -2, -2, 4, 12, 4, 5, 2);
    public final class_630 field_3392 = part(-2, 0, -2, 4, 12, 4, -1.9F, 12);
    public final class_630 field_3397 = part(-2, 0, -2, 4, 12, 4, 1.9F, 12);
    public final class_630 field_3485 = part(-5, 0, -1, 10, 16, 1, 0, 0);
    public boolean field_3400;

    private static class_630 part(float x, float y, float z, float sx, float sy, float sz, float pivotX, float pivotY) {
        return new class_630(List.of(new class_630.class_628(x, y, z, sx, sy, sz)), pivotX, pivotY, 0);
    }

    /**
     * Poses only the limb swing and sneaking, unlike the game's player model, which also handles
     * idle arm sway, attacking, riding and swimming.
     */
    @Override
    public void method_17087(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        field_3398.field_3675 = field_3394.field_3675 = headYaw * ((float) Math.PI / 180F);
        field_3398.field_3654 = field_3394.field_3654 = headPitch * ((float) Math.PI / 180F);
        float swing = (float) Math.cos(limbAngle * 0.6662F) * limbDistance;
        field_3401.field_3654 = -swing;
        field_27433.field_3654 = swing;
        field_3392.field_3654 = swing * 1.4F;
        field_3397.field_3654 = -swing * 1.4F;
        float crouch = field_3400 ? 1.0F : 0.0F;
        field_3391.field_3654 = 0.5F * crouch;
        field_3401.field_3654 += 0.4F * crouch;
        field_27433.field_3654 += 0.4F * crouch;
        field_3391.field_3656 = 3.2F * crouch;
        field_3398.field_3656 = field_3394.field_3656 = 4.2F * crouch;
        field_3401.field_3656 = field_27433.field_3656 = 2.0F + 3.2F * crouch;
        field_3392.field_3655 = field_3397.field_3655 = 4.0F * crouch;
        field_3392.field_3656 = field_3397.field_3656 = 12.0F + 0.2F * crouch;
        field_3485.field_3655 = 1.4F * crouch;
        field_3485.field_3656 = 1.85F * crouch;
    }

    /**
     * Draws only the head, hat, body, arms and legs; the game's player model also draws the
     * sleeve, jacket and pants layers.
     */
    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        for (class_630 part : List.of(field_3398, field_3394, field_3391, field_3401, field_27433, field_3392, field_3397)) {
            part.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
        }
    }
}
