// Stand-in for the game's MatrixStack, backed by JOML.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
    private final Deque<class_4665> stack = new ArrayDeque<>();

    public class_4587() { stack.push(new class_4665(new class_1159())); }

    public void method_22903() { stack.push(new class_4665(new class_1159(stack.peek().method_23761()))); }

    public void method_22909() { stack.pop(); }

    public void method_22904(double x, double y, double z) { stack.peek().matrix.translate((float) x, (float) y, (float) z); }

    public void method_22905(float x, float y, float z) { stack.peek().matrix.scale(x, y, z); }

    public void method_22907(class_1158 rotation) { stack.peek().matrix.rotate(rotation); }

    public class_4665 method_23760() { return stack.peek(); }

    /**
     * Keeps no normal matrix, which the game's entry also updates on rotation and scaling.
     */
    public static class class_4665 {
        private final class_1159 matrix;

        class_4665(class_1159 matrix) { this.matrix = matrix; }

        public class_1159 method_23761() { return matrix; }
    }
}
