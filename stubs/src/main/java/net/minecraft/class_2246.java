// Stand-in for the game's Blocks: the blocks the mod names and some more of the game's, registered as the class loads.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = register("air");
    public static final class_2248 field_10340 = register("stone");
    public static final class_2248 field_10566 = register("dirt");
    public static final class_2248 field_10382 = register("water");

    static {
        for (String id : new String[] {"grass_block", "cobblestone", "oak_planks", "sand", "gravel", "oak_log", "oak_leaves", "glass", "bricks", "snow_block", "ice", "clay"}) {
            register(id);
        }
    }

    private static class_2248 register(String id) {
        return class_2378.field_11146.register(new class_2960(id), new class_2248());
    }
}
