package net.draverix.mixins.ocean;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.valkyrienskies.core.impl.game.ships.ShipObjectClientWorld;

// Hooks into VS2's client ship world; both injects currently do no work.
@Pseudo
@Mixin(value = ShipObjectClientWorld.class, remap = false)
public class MixinShipObjectClientWorld {

    // Runs after VS2's post-tick; intentionally empty.
    @Inject(at = @At("RETURN"), method = "postTick")
    private void physicsmod$updateOceanTransforms(CallbackInfo ci) {
        // Reads the client's current level after each ship post-tick; it is null while no world is
        // loaded, so any later use must check for null.
        ClientLevel level = Minecraft.m_91087_().f_91073_;
    }

    // Runs after VS2 updates its render transforms; intentionally empty.
    @Inject(at = @At("RETURN"), method = "updateRenderTransforms")
    private void physicsmod$applyOceanTransforms(double partialTicks, CallbackInfo ci) {
        // Same level lookup, here after VS2 has set this frame's render transforms.
        ClientLevel level = Minecraft.m_91087_().f_91073_;
    }
}
