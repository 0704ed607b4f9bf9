/*
 * Reads the lastProgram field of the OpenGL GlCommandEncoder, which is targeted by its fully
 * qualified name instead of a class literal.
 */
package net.draverix.mixins;

import com.mojang.renderpearl.backend.opengl.GlProgram;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(targets = "com.mojang.renderpearl.backend.opengl.GlCommandEncoder")
public interface GlCommandEncoderAccessor {
    @Accessor("lastProgram")
    GlProgram physicsmod$getLastProgram();
}
