// Stand-in for the game's WorldChunk: stores the block states of its columns.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2818 {
    private class_1937 field_12858;
    private final Map<class_2338, class_2680> states = new HashMap<>();

    public class_2818(class_1937 world) { this.field_12858 = world; }

    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    /** Returns the previous state, or null when nothing changed. */
    public class_2680 setBlockState(class_2338 pos, class_2680 state, boolean isMoving) {
        class_2680 before = method_8320(pos);
        if (before == state) return null;
        states.put(pos.method_10062(), state);
        return before;
    }
}
