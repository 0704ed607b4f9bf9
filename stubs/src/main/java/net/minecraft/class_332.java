// Stand-in for the game's DrawableHelper: nothing is drawn.
package net.minecraft;

public class class_332 {
    public static void method_27534(class_4587 matrices, class_327 font, class_2561 text, int x, int y, int color) {}

    public static void method_25300(class_4587 matrices, class_327 font, String text, int x, int y, int color) {}

    public static void method_25294(class_4587 matrices, int x1, int y1, int x2, int y2, int color) {}
}
