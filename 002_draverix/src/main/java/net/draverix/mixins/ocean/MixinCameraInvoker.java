/*
 * Exposes class_4184's setPosition method to outside callers through a Mixin invoker interface.
 */
package net.draverix.mixins.ocean;

import net.minecraft.class_4184;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_4184.class)
public interface MixinCameraInvoker {
	/**
	 * Callers cast a class_4184 instance to this interface to call setPosition.
	 */
	@Invoker("setPosition")
	void invokeSetPosition(double x, double y, double z);

}
