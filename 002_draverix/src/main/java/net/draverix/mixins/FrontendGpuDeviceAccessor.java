/*
 * Exposes the backend field of FrontendGpuDevice, so a device cast to this interface yields its
 * GpuDeviceBackend without reflection.
 */
package net.draverix.mixins;

import com.mojang.renderpearl.backend.api.GpuDeviceBackend;
import com.mojang.renderpearl.frontend.FrontendGpuDevice;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(FrontendGpuDevice.class)
public interface FrontendGpuDeviceAccessor {
    @Accessor("backend")
    GpuDeviceBackend physicsmod$getBackend();
}
