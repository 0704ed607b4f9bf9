/*
 * Exposes the extra buffer source that the mixin adds to RenderBuffers.
 */
package net.draverix.render.util;

import net.minecraft.client.renderer.MultiBufferSource;

public interface RenderBuffersExtension {

    public MultiBufferSource.BufferSource physicsmod$getClothBufferSource();

}
