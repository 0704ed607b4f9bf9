/*
 * Defines one cloth render pipeline, with alpha cutout at 0.1, no overlay and no face culling, and
 * a function that maps a GPU texture view to a render type drawing through it. Each render type's
 * state carries a texture shard that binds its view to shader texture slot 0.
 */
package net.draverix.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.textures.GpuTextureView;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.function.Function;

import net.minecraft.class_10799;
import net.minecraft.class_156;
import net.minecraft.class_1921;
import net.minecraft.class_290;
import net.minecraft.class_4668;

public class CustomPipeline {

    /**
     * Built once at class load and shared by every render type that PHYSICS_CLOTH_RENDER returns.
     */
    private static final RenderPipeline PHYSICS_ENTITY = RenderPipeline.builder(
                    new RenderPipeline.Snippet[]{class_10799.field_56854}
            ).withLocation("pipeline/physics_cloth")
            .withShaderDefine("ALPHA_CUTOUT", 0.1F)
            .withShaderDefine("NO_OVERLAY")
            .withCull(false)
            .withVertexFormat(class_290.field_1580, VertexFormat.class_5596.field_27379)
            .build();

    // One render type per texture view, cached
    public static final Function<GpuTextureView, class_1921> PHYSICS_CLOTH_RENDER = class_156.method_34866(textureView -> {
        class_1921.class_4688 state = class_1921.class_4688.method_23598()
                .method_34577(new CustomTextureShard(textureView))
                .method_23608(class_1921.field_21383)
                .method_23611(class_1921.field_21385)
                .method_23607(class_1921.field_22241)
                .method_23617(true);
        // Only the texture shard inside state differs between calls; the name, pipeline and other
        // arguments stay fixed.
        return class_1921.method_24049(
                      "physics_cloth", 1536, true, false, PHYSICS_ENTITY, state
        );
    });

    public static class CustomTextureShard extends class_4668.class_5939 {
        public CustomTextureShard(GpuTextureView textureView) {
            // The first action binds this shard's view to slot 0; the second action is empty.
            super(
                    () -> RenderSystem.setShaderTexture(0, textureView),
                    () -> {}
            );
        }
    }

}
