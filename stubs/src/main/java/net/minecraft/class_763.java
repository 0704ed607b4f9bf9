// Stand-in for the game's ItemModels: the base model of each item id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_763 {
    public final Map<String, class_1087> models = new HashMap<>();
    private final class_1092 modelManager = new class_1092();

    public class_1087 method_3308(class_1799 stack) {
        return models.getOrDefault(stack.item, modelManager.method_4744());
    }

    public class_1092 method_3303() { return modelManager; }
}
