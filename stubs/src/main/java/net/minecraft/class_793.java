// Stand-in for the game's JsonUnbakedModel: baking makes a new baked model.
package net.minecraft;

import java.util.function.Function;

public class class_793 {
    public class_1087 bake(class_1088 loader, Function<class_4730, class_1058> textureGetter, class_3665 settings, class_2960 id) {
        class_806 overrides = new class_806();
        return () -> overrides;
    }
}
