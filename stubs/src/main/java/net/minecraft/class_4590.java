// Stand-in for the game's AffineTransformation.
package net.minecraft;

public class class_4590 {
    private final class_1159 matrix;

    public class_4590(class_1159 matrix) { this.matrix = matrix; }

    public class_1159 method_22936() { return matrix; }
}
