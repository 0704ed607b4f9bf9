// Stand-in for the game's VertexConsumer.
package net.minecraft;

import org.joml.Vector4f;

public interface class_4588 {
    class_4588 method_22912(double x, double y, double z);

    class_4588 method_22913(float u, float v);

    void method_1344();

    default class_4588 method_22918(class_1159 matrix, float x, float y, float z) {
        Vector4f v = matrix.transform(new Vector4f(x, y, z, 1.0F));
        return method_22912(v.x, v.y, v.z);
    }
}
