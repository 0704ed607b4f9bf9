/*
 * Runs at the start of each client render call and drives every PhysicsMod instance in two passes.
 * The first pass drains each mod's sodiumRemoveRagdolls queue, removing each ragdoll from its
 * physics world and destroying it. The second pass steps each active physics world by the real
 * time since its last step, scaled by the playback speed, and drops inactive worlds from the
 * instance map. For class_638 worlds it also blockifies a player whose method_6032 value falls
 * from above 0 to 0 or below, if ConfigMobs allows it.
 */
package net.draverix.mixins;

import java.util.Iterator;
import java.util.Map;

import net.draverix.config.ConfigMobs;
import net.draverix.physics.PhysicsMod;
import net.draverix.physics.PhysicsWorld;
import net.draverix.physics.ragdoll.Ragdoll;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_310.class)
public class MixinMinecraftClient {

    @Inject(at = @At("HEAD"), method = "render")
    public void onRenderTick(boolean tick, CallbackInfo info) {

        Iterator<Map.Entry<class_1937, PhysicsMod>> iterator = PhysicsMod.getInstances().entrySet().iterator();

        //execute queued events on main thread
        while (iterator.hasNext()) {
            Map.Entry<class_1937, PhysicsMod> entry = iterator.next();
            PhysicsMod mod = entry.getValue();
            // Every queued ragdoll is removed before any world is stepped in the second pass.
            while (!mod.sodiumRemoveRagdolls.isEmpty()) {
                Ragdoll ragdoll = mod.sodiumRemoveRagdolls.poll();
                mod.physicsWorld.removeRagdoll(ragdoll);
                ragdoll.destroy();
            }
        }

        class_746 clientPlayer = class_310.method_1551().field_1724;
        long currentTime = System.nanoTime();

        //update physics
        iterator = PhysicsMod.getInstances().entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<class_1937, PhysicsMod> entry = iterator.next();
            class_1937 world = entry.getKey();
            PhysicsMod mod = entry.getValue();

            //skip the elapsed time after a pause of more than 4 seconds
            if ((currentTime - mod.time) / 1000000.0 > 4000) {
                mod.time = currentTime;
            }
            // The difference is in seconds, scaled by playback speed. For example, a 16,000,000 ns
            // gap at speed 1.0 gives 0.016.
            double diff = ((currentTime - mod.time)/1000000000.0) * PhysicsMod.getPlaybackSpeed();

            PhysicsWorld physics = mod.getPhysicsWorld();

            if (!physics.isActive()) {
                physics.destroy();
                // Removing through the iterator lets the map shrink during the loop without a
                // ConcurrentModificationException.
                iterator.remove();
                continue;
            }

            physics.update(diff);
            mod.time = currentTime;

            if (world instanceof class_638) {
                class_638 clientWorld = (class_638)world;
                for (class_1297 p : clientWorld.method_18112()) {
                    if (p instanceof class_1657) {
                        class_1657 player = (class_1657)p;
                        Float oldHealth = mod.players.get(player);
                        // A player with no stored value is only recorded, so the first frame in
                        // which a player is seen never triggers blockify.
                        if (oldHealth != null) {
                            if (oldHealth > 0.0F && player.method_6032() <= 0.0F) {
                                if (ConfigMobs.getMobSetting(player) != 0) {
                                    PhysicsMod.blockifyEntity(player.method_5770(), player);
                                }
                            }
                        }
                        mod.players.put(player, player.method_6032());
                    }
                }
            }
        }
    }

}
