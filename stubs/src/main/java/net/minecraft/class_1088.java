// Stand-in for the game's ModelLoader: uploading the textures makes a new atlas manager.
package net.minecraft;

public class class_1088 {
    public class_4724 uploadTextures(class_1060 textureManager, class_3695 profiler) {
        return new class_4724();
    }
}
