// Stand-in for the game's ItemRenderer: picks the model of each item drawn in a GUI and records it.
package net.minecraft;

public class class_918 implements class_4013 {
    private final class_763 field_4732;
    /** The model used by the last GUI item draw. */
    public class_1087 lastGuiModel;

    public class_918(class_763 itemModels) { this.field_4732 = itemModels; }

    public class_1087 method_4019(class_1799 stack, class_1937 world, class_1309 entity, int seed) {
        class_1087 model = field_4732.method_3308(stack);
        class_1087 result = model.method_4710().method_3495(model, stack, world instanceof class_638 w ? w : null, entity, seed);
        return result == null ? field_4732.method_3303().method_4744() : result;
    }

    public void innerRenderInGui(class_1309 entity, class_1799 stack, int x, int y, int seed, int depth) {
        class_1087 model = method_4019(stack, null, entity, seed);
        lastGuiModel = model;
    }
}
