/*
 * Hooks the start of class_634 packet handlers to pass client packets to the physics code, mostly
 * only on the render thread. An explosion packet becomes a single Explosion object that is added
 * to every PhysicsMod instance. An entity-destroy packet turns nearby class_1510 entities into
 * blocks. A game-join packet adds a ConfigClient entry for each listed world key and saves the
 * config only if one was added.
 */
package net.draverix.mixins;

import com.mojang.blaze3d.systems.RenderSystem;

import net.draverix.config.ConfigClient;
import net.draverix.physics.Explosion;
import net.draverix.physics.PhysicsMod;
import net.minecraft.class_1297;
import net.minecraft.class_1510;
import net.minecraft.class_1937;
import net.minecraft.class_2653;
import net.minecraft.class_2664;
import net.minecraft.class_2678;
import net.minecraft.class_2716;
import net.minecraft.class_310;
import net.minecraft.class_5321;
import net.minecraft.class_634;

import org.joml.Vector3d;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_634.class)
public class MixinClientPlayNetHandler {

    @Inject(at = @At("HEAD"), method = "onExplosion")
    public void onExplosion(class_2664 explosionPacket, CallbackInfo info) {
        if (RenderSystem.isOnRenderThread()) {
            Explosion explosion = new Explosion();
            explosion.strength = explosionPacket.method_11476();
            explosion.position = new Vector3d(explosionPacket.method_11475(), explosionPacket.method_11477(), explosionPacket.method_11478());
            // The same Explosion object goes into each mod's list, so a change made to it through
            // one list is seen through all of them.
            for (PhysicsMod mod : PhysicsMod.getInstances().values()) {
                mod.explosions.add(explosion);
            }
        }
    }

    @Inject(at = @At("HEAD"), method = "onEntitiesDestroy")
    public void onEntitiesDestroy(class_2716 packetIn, CallbackInfo info) {
        if (RenderSystem.isOnRenderThread()) {
            for(int i = 0; i < packetIn.method_36548().size(); ++i) {
                int entityId = packetIn.method_36548().getInt(i);
                // Ids are looked up in the local player's world, and ids with no matching entity
                // are skipped.
                class_1297 entity = class_310.method_1551().field_1724.field_17892.method_8469(entityId);
                if (entity != null) {
                    // Only class_1510 entities strictly closer than 40.0 to the player are
                    // blockified. For example, one at 39.9 qualifies and one at exactly 40.0 does
                    // not.
                    if (entity instanceof class_1510 && entity.method_19538().method_1022(class_310.method_1551().field_1724.method_19538()) < 40.0) {
                        PhysicsMod.blockifyEntity(entity.method_5770(), entity);
                    }
                }
            }
        }
    }

    @Inject(at = @At("HEAD"), method = "onScreenHandlerSlotUpdate")
    public void onScreenHandlerSlotUpdate(class_2653 packetIn, CallbackInfo info) {
    }

    @Inject(at = @At("HEAD"), method = "onGameJoin")
    public void onGameJoin(class_2678 packet, CallbackInfo info) {
        boolean changed = false;
        for (class_5321<class_1937> world : packet.method_29443()) {
            // The |= keeps changed true once any call reports an addition, so one save covers all
            // worlds in the packet.
            changed |= ConfigClient.addGravityBuoyancyEntry(world.method_29177());
        }
        if (changed) {
            ConfigClient.save();
        }
    }

}
