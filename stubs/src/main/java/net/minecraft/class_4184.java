// Stand-in for the game's Camera: its position.
package net.minecraft;

public class class_4184 {
    private class_243 pos = class_243.field_1353;

    protected void setPosition(double x, double y, double z) { pos = new class_243(x, y, z); }

    public class_243 method_19326() { return pos; }
}
