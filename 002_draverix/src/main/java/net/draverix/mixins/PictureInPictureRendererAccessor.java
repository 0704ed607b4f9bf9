/*
 * Exposes the fields of PictureInPictureRenderer that hold its color and depth textures, their
 * views, and its projection and submit-node state. Textures and views get both getters and
 * setters, so callers can swap in their own targets, while the projection buffer, projection and
 * SubmitNodeStorage are only read here.
 */
package net.draverix.mixins;

import com.mojang.renderpearl.api.textures.GpuTexture;
import com.mojang.renderpearl.api.textures.GpuTextureView;

import net.minecraft.client.gui.render.pip.PictureInPictureRenderer;
import net.minecraft.client.renderer.Projection;
import net.minecraft.client.renderer.ProjectionMatrixBuffer;
import net.minecraft.client.renderer.SubmitNodeStorage;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(PictureInPictureRenderer.class)
public interface PictureInPictureRendererAccessor {
    /**
     * A texture and its view are separate fields, so replacing one through its setter leaves the
     * other unchanged unless it is set as well.
     */
    @Accessor("texture")
    GpuTexture physicsmod$getTexture();

    @Accessor("texture")
    void physicsmod$setTexture(GpuTexture texture);

    @Accessor("depthTexture")
    GpuTexture physicsmod$getDepthTexture();

    @Accessor("depthTexture")
    void physicsmod$setDepthTexture(GpuTexture texture);

    @Accessor("textureView")
    GpuTextureView physicsmod$getTextureView();

    @Accessor("textureView")
    void physicsmod$setTextureView(GpuTextureView textureView);

    @Accessor("depthTextureView")
    GpuTextureView physicsmod$getDepthTextureView();

    @Accessor("depthTextureView")
    void physicsmod$setDepthTextureView(GpuTextureView depthTextureView);

    @Accessor("projectionMatrixBuffer")
    ProjectionMatrixBuffer physicsmod$getProjectionMatrixBuffer();

    @Accessor("projection")
    Projection physicsmod$getProjection();

    @Accessor("submitNodeStorage")
    SubmitNodeStorage physicsmod$getSubmitNodeStorage();
}
