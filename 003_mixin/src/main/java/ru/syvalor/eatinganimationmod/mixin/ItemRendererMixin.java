/*
 * Mixin into class_918 that replaces the model local used in innerRenderInGui. At the first
 * class_1087 store it throws away the stored value and recomputes one through getHeldItemModel,
 * passing the stack, entity and seed with no world. That method looks the model up in the shadowed
 * field_4732, then either keeps that lookup or resolves it through method_4710().method_3495, and
 * falls back to method_3303().method_4744() on null.
 */
package ru.syvalor.eatinganimationmod.mixin;

import net.minecraft.class_1087;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_4013;
import net.minecraft.class_638;
import net.minecraft.class_763;
import net.minecraft.class_918;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_918.class)
public abstract class ItemRendererMixin implements class_4013 {
    @Shadow @Final private class_763 field_4732;

    public class_1087 getHeldItemModel(class_1799 stack, @Nullable class_1937 world, @Nullable class_1309 entity, int seed) {
        class_1087 bakedModel = this.field_4732.method_3308(stack);
        // Any world that is not a class_638 becomes null, including the null always passed from
        // useHeldItemModel.
        class_638 clientWorld = world instanceof class_638 ? (class_638)world : null;
        class_1087 heldModel;
        // Food items use their base model without applying model overrides
        if (stack.method_19267()) {
            heldModel = this.field_4732.method_3308(stack);
        } else {
            heldModel = bakedModel.method_4710().method_3495(bakedModel, stack, clientWorld, entity, seed);
        }

        // Resolution may return null, so a default model is substituted instead.
        return heldModel == null ? this.field_4732.method_3303().method_4744() : heldModel;
    }

    /**
     * Replaces the first class_1087 local stored in innerRenderInGui; trailing parameters bind the
     * target's arguments in order, so seed gets its third int, after x and y.
     */
    @ModifyVariable(method = "innerRenderInGui(Lnet/minecraft/entity/LivingEntity;Lnet/minecraft/item/ItemStack;IIII)V", at = @At(value = "STORE"), ordinal = 0)
    private class_1087 useHeldItemModel(class_1087 bakedModel, @Nullable class_1309 entity, class_1799 itemStack, int x, int y, int seed) {
        // The incoming bakedModel is ignored entirely.
        return getHeldItemModel(itemStack, null, entity, seed);
    }
}
