// Stand-in for the game's World: block states kept in chunks of 16x16 columns.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_1937 implements class_1920 {
    public static final class_5321<class_1937> field_25179 = class_5321.of("minecraft:overworld");
    public static final class_5321<class_1937> field_25180 = class_5321.of("minecraft:the_nether");
    public static final class_5321<class_1937> field_25181 = class_5321.of("minecraft:the_end");

    private final class_5321<class_1937> registryKey;
    private final Map<Long, class_2818> chunks = new HashMap<>();

    protected class_1937(class_5321<class_1937> registryKey) { this.registryKey = registryKey; }

    public class_5321<class_1937> method_27983() { return registryKey; }

    public class_2818 method_8500(class_2338 pos) {
        long key = ((long) (pos.method_10263() >> 4) << 32) | ((pos.method_10260() >> 4) & 0xFFFFFFFFL);
        return chunks.computeIfAbsent(key, k -> new class_2818(this));
    }

    @Override
    public class_2680 method_8320(class_2338 pos) { return method_8500(pos).method_8320(pos); }

    /**
     * The flags are ignored here; in the game they choose which neighbour and client updates
     * follow.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        return method_8500(pos).setBlockState(pos, state, false) != null;
    }

    public abstract class_1297 method_8469(int id);
}
