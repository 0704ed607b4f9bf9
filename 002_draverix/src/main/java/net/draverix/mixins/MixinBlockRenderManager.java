/*
 * Hooks the start of renderBlock in class_776 through Mixin with a handler whose body is empty, so
 * every call continues as before.
 */
package net.draverix.mixins;

import java.util.Random;

import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_776;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin merges this class's members into class_776 when that class is loaded.
 */
@Mixin(class_776.class)
public class MixinBlockRenderManager {

	/**
	 * Parameters mirror renderBlock's own, followed by the callback object; since info is never
	 * cancelled or given a value, renderBlock's own return value stands.
	 */
	@Inject(at = @At("HEAD"), method = "renderBlock")
	public void renderBlock(class_2680 state, class_2338 pos, class_1920 world, class_4587 matrix, class_4588 vertexConsumer, boolean cull, Random rand, CallbackInfoReturnable<Boolean> info) {
	}

}
