// Stand-in for the game's EntityType: a registered type id.
package net.minecraft;

public class class_1299 {
    public static final class_1299 field_6097 = register("player");
    public static final class_1299 field_6116 = register("ender_dragon");
    public static final class_1299 field_6051 = register("zombie");
    public static final class_1299 field_6137 = register("skeleton");

    private static class_1299 register(String id) {
        return class_2378.field_11145.register(new class_2960(id), new class_1299());
    }

    public static class_2960 method_5890(class_1299 type) { return class_2378.field_11145.method_10221(type); }
}
