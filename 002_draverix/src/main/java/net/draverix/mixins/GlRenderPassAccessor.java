/*
 * Gets and replaces the pipeline field of the OpenGL GlRenderPass; both accessors name one field,
 * so a set is seen by later gets.
 */
package net.draverix.mixins;

import com.mojang.renderpearl.backend.opengl.GlRenderPipeline;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(targets = "com.mojang.renderpearl.backend.opengl.GlRenderPass")
public interface GlRenderPassAccessor {
    @Accessor("pipeline")
    GlRenderPipeline physicsmod$getPipeline();

    @Accessor("pipeline")
    void physicsmod$setPipeline(GlRenderPipeline pipeline);
}
