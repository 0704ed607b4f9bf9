/*
 * Reads four static RenderPipeline.Snippet constants from RenderPipelines through static accessor
 * methods, each named by the exact field string.
 */
package net.draverix.mixins;

import com.mojang.renderpearl.api.pipeline.RenderPipeline;

import net.minecraft.client.renderer.RenderPipelines;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(RenderPipelines.class)
public interface RenderPipelinesAccessor {
    /**
     * Static accessors need a body to compile; Mixin replaces it when applied, so the
     * AssertionError is thrown only if the mixin did not apply.
     */
    @Accessor("GENERIC_BLOCKS_SNIPPET")
    static RenderPipeline.Snippet physicsmod$getGenericBlocksSnippet() {
        throw new AssertionError();
    }

    @Accessor("ENTITY_SNIPPET")
    static RenderPipeline.Snippet physicsmod$getEntitySnippet() {
        throw new AssertionError();
    }

    @Accessor("GUI_TEXTURED_SNIPPET")
    static RenderPipeline.Snippet physicsmod$getGuiTexturedSnippet() {
        throw new AssertionError();
    }

    @Accessor("TERRAIN_SNIPPET")
    static RenderPipeline.Snippet physicsmod$getTerrainSnippet() {
        throw new AssertionError();
    }
}
