// Stand-in for the game's ModelOverrideList: the override models of an item, by item id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_806 {
    public final Map<String, class_1087> overrides = new HashMap<>();

    public class_1087 method_3495(class_1087 model, class_1799 stack, class_638 world, class_1309 entity, int seed) {
        return overrides.getOrDefault(stack.item, model);
    }
}
