/*
 * Calls the frameBufferCache method of the OpenGL GlDevice; @Invoker invokes that method rather
 * than reading a field.
 */
package net.draverix.mixins;

import com.mojang.renderpearl.backend.opengl.FrameBufferCache;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(targets = "com.mojang.renderpearl.backend.opengl.GlDevice")
public interface GlDeviceAccessor {
    @Invoker("frameBufferCache")
    FrameBufferCache physicsmod$getFrameBufferCache();
}
