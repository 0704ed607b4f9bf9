// Stand-in for the game's MathHelper: the math the mod calls, done for real.
package net.minecraft;

public class class_3532 {
    public static double method_16436(double delta, double start, double end) { return start + delta * (end - start); }
    public static float method_16439(float delta, float start, float end) { return start + delta * (end - start); }
    public static float method_17821(float delta, float start, float end) { return start + delta * method_15393(end - start); }

    public static float method_15393(float degrees) {
        float f = degrees % 360.0F;
        if (f >= 180.0F) f -= 360.0F;
        if (f < -180.0F) f += 360.0F;
        return f;
    }

    public static int method_15386(float value) { return (int) Math.ceil(value); }
}
