/*
 * Reads and writes the int binding field of the nested TextureState class in GlStateManager,
 * addressed with the $ inner-class separator.
 */
package net.draverix.mixins;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(targets = "com.mojang.renderpearl.backend.opengl.GlStateManager$TextureState")
public interface GlTextureStateAccessor {
    @Accessor("binding")
    int physicsmod$getBinding();

    @Accessor("binding")
    void physicsmod$setBinding(int binding);
}
