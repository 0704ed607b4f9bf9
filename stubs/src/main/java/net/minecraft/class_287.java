// Stand-in for the game's BufferBuilder: counts the vertices it is given; draws nothing.
package net.minecraft;

public class class_287 implements class_4588 {
    public int vertices;

    public void method_1328(class_293.class_5596 mode, class_293 format) { vertices = 0; }

    @Override public class_4588 method_22912(double x, double y, double z) { return this; }
    @Override public class_4588 method_22913(float u, float v) { return this; }
    @Override public void method_1344() { vertices++; }

    public class_287 method_1326() { return this; }
}
