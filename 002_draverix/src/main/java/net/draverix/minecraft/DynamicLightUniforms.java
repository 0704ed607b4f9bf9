/*
 * Declares a contract for writing light uniforms into GPU buffer slices.
 */
package net.draverix.minecraft;

import com.mojang.blaze3d.buffers.GpuBufferSlice;

public interface DynamicLightUniforms {

    /**
     * Accepts any number of light uniforms, returning an array of slices.
     */
    GpuBufferSlice[] physicsmod$writeLightUniforms(LightUniform... lightUniforms);
}
