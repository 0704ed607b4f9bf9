// Stand-in for the game's BakedModel.
package net.minecraft;

public interface class_1087 {
    class_806 method_4710();
}
