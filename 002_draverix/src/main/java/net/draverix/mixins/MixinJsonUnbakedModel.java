/*
 * Runs after bake on class_793 returns and stores the baked class_1087 result in
 * PhysicsMod.loadedModels. Each entry pairs that result with a JsonUnbakedModelHolder that holds
 * this unbaked model and a value taken from the rotation container.
 */
package net.draverix.mixins;

import java.util.function.Function;

import net.draverix.physics.JsonUnbakedModelHolder;
import net.draverix.physics.PhysicsMod;
import net.minecraft.class_1058;
import net.minecraft.class_1087;
import net.minecraft.class_1088;
import net.minecraft.class_2960;
import net.minecraft.class_3665;
import net.minecraft.class_4730;
import net.minecraft.class_793;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_793.class)
public class MixinJsonUnbakedModel {

    @Inject(at = @At("TAIL"), method = "bake")
    public void bake(class_1088 loader, Function<class_4730, class_1058> textureGetter, class_3665 rotationContainer, class_2960 modelId, CallbackInfoReturnable<class_1087> info) {
        // At TAIL the return value is already set, and casting through Object is how a mixin
        // refers to its target instance as the target's own type.
        PhysicsMod.loadedModels.put(info.getReturnValue(), new JsonUnbakedModelHolder((class_793) (Object) this, rotationContainer.method_3509().method_22936()));
    }

}
