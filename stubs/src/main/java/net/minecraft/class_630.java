// Stand-in for the game's ModelPart: a pivot, a rotation and cuboids (in pixels); draws nothing.
package net.minecraft;

import java.util.List;

public class class_630 {
    public float field_3657, field_3656, field_3655;
    public float field_3654, field_3675, field_3674;
    public boolean field_3665 = true;
    private final List<class_628> field_3663;

    public class_630(List<class_628> cuboids, float pivotX, float pivotY, float pivotZ) {
        this.field_3663 = cuboids;
        this.field_3657 = pivotX;
        this.field_3656 = pivotY;
        this.field_3655 = pivotZ;
    }

    public class_5603 method_32084() {
        return new class_5603(field_3657, field_3656, field_3655, field_3654, field_3675, field_3674);
    }

    public void method_22703(class_4587 matrices) {
        matrices.method_22904(field_3657 / 16.0F, field_3656 / 16.0F, field_3655 / 16.0F);
        if (field_3674 != 0.0F) matrices.method_22907(class_1160.field_20707.method_23626(field_3674));
        if (field_3675 != 0.0F) matrices.method_22907(class_1160.field_20705.method_23626(field_3675));
        if (field_3654 != 0.0F) matrices.method_22907(class_1160.field_20703.method_23626(field_3654));
    }

    public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        if (!field_3665) return;
        matrices.method_22903();
        method_22703(matrices);
        renderCuboids(matrices.method_23760(), vertices, light, overlay, red, green, blue, alpha);
        matrices.method_22909();
    }

    private void renderCuboids(class_4587.class_4665 entry, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        for (class_628 cuboid : field_3663) {
            // Emits one vertex at each cuboid's min corner, where the game's ModelPart emits every
            // face of each cuboid and also draws its child parts.
            vertices.method_22918(entry.method_23761(), cuboid.field_3645 / 16.0F, cuboid.field_3644 / 16.0F, cuboid.field_3643 / 16.0F).method_1344();
        }
    }

    /** A box from min to max, in pixels relative to the part's pivot. */
    public static class class_628 {
        public final float field_3645, field_3644, field_3643, field_3648, field_3647, field_3646;

        public class_628(float minX, float minY, float minZ, float sizeX, float sizeY, float sizeZ) {
            field_3645 = minX; field_3644 = minY; field_3643 = minZ;
            field_3648 = minX + sizeX; field_3647 = minY + sizeY; field_3646 = minZ + sizeZ;
        }
    }
}
