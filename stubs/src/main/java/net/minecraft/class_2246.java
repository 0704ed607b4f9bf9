// Stand-in for the game's Blocks: a few registered blocks.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = register("air");
    public static final class_2248 field_10340 = register("stone");
    public static final class_2248 field_10566 = register("dirt");
    public static final class_2248 field_10382 = register("water");

    private static class_2248 register(String id) {
        return class_2378.field_11146.register(new class_2960(id), new class_2248());
    }
}
