// Stand-in for the game's Registry: ids mapped to values, in registration order.
package net.minecraft;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2378<T> implements Iterable<T> {
    /** Entity types. */
    public static final class_2378<class_1299> field_11145 = new class_2378<>();
    /** Blocks. */
    public static final class_2378<class_2248> field_11146 = new class_2378<>();
    /** Particle types (only their ids matter to the stand-in). */
    public static final class_2378<class_2960> field_11141 = new class_2378<>();
    /** Sound events (only their ids matter to the stand-in). */
    public static final class_2378<class_2960> field_11156 = new class_2378<>();

    static {
        for (String id : new String[] {"flame", "smoke", "cloud", "end_rod", "heart", "block", "dust"}) {
            field_11141.register(new class_2960(id), new class_2960(id));
        }
        for (String id : new String[] {"block.stone.break", "block.wood.break", "entity.generic.explode", "block.grass.step"}) {
            field_11156.register(new class_2960(id), new class_2960(id));
        }
    }

    private final Map<class_2960, T> values = new LinkedHashMap<>();

    public <V extends T> V register(class_2960 id, V value) {
        values.put(id, value);
        return value;
    }

    public class_2960 method_10221(T value) {
        for (Map.Entry<class_2960, T> e : values.entrySet()) {
            if (e.getValue() == value) return e.getKey();
        }
        return null;
    }

    public Set<class_2960> method_10235() { return values.keySet(); }

    @Override public Iterator<T> iterator() { return values.values().iterator(); }
}
