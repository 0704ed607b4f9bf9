/*
 * Drives the mod through the game's network handler, the world's block setters and the render
 * loop, then inspects the current mod instance's physics world: its block particles, ragdolls,
 * explosions and block update lists. Each test joins a one-dimension world, puts the player at
 * (0.5, 64, 0.5), clears the mob and block config, installs a fresh Entity Culling instance, lays
 * a 5 x 5 stone floor at y = 63 and empties the update lists so the floor leaves nothing pending.
 * A frame's step comes from the mod's time field, so tests sleep or move that field back to get a
 * nonzero step.
 */
package net.draverix.physics;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import dev.tr7zw.entityculling.EntityCullingModBase;
import net.draverix.config.ConfigBlocks;
import net.draverix.config.ConfigClient;
import net.draverix.config.ConfigMobs;
import net.draverix.physics.ragdoll.DynamicRagdoll;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import software.bernie.geckolib.cache.object.GeoCube;
import software.bernie.geckolib.renderer.GeoRenderer;

/**
 * The physics jobs, driven through the game stand-in's own methods so the mod's mixins run.
 */
class PhysicsTest {

    static final class_310 client = class_310.method_1551();
    class_638 world;
    PhysicsMod mod;

    @BeforeEach
    void join() {
        // Joining creates the world read on the next line, and getCurrentInstance() is called only
        // afterwards so that it belongs to this world.
        client.method_1562().onGameJoin(new class_2678(Set.of(class_1937.field_25179), class_1937.field_25179));
        world = client.field_1687;
        client.field_1724.method_5814(0.5, 64, 0.5);
        // With the saved mob and block settings cleared, the tests below run on the defaults,
        // which blockify the player and queue stone.
        ConfigMobs.mobs.clear();
        ConfigBlocks.blocks.clear();
        EntityCullingModBase.instance = new EntityCullingModBase();
        // the stone floor at y = 63
        for (int x = -2; x <= 2; x++) for (int z = -2; z <= 2; z++) world.method_8652(new class_2338(x, 63, z), class_2246.field_10340.method_9564(), 3);
        mod = PhysicsMod.getCurrentInstance();
        // Placing the floor records block updates, and clearing both lists keeps them out of the
        // assertions.
        mod.updateQueue.clear();
        mod.blockUpdates.clear();
    }

    List<BlockParticle> particles() {
        return mod.getPhysicsWorld().particles;
    }

    @Test
    void frameDrainsRagdollsStepsWorldsAndDropsOldWorlds() throws Exception {
        // A ragdoll listed in sodiumRemoveRagdolls is destroyed during the next frame and taken
        // out of the world's ragdoll list.
        DynamicRagdoll ragdoll = new DynamicRagdoll();
        mod.getPhysicsWorld().ragdolls.add(ragdoll);
        mod.sodiumRemoveRagdolls.add(ragdoll);
        BlockParticle falling = new BlockParticle();
        falling.position.set(0.5, 80, 0.5);
        particles().add(falling);
        client.render(true);
        assertTrue(ragdoll.destroyed);
        assertTrue(mod.getPhysicsWorld().ragdolls.isEmpty());
        // Sleeping 20 ms gives the next frame a nonzero step, so the particle placed at y = 80
        // falls.
        Thread.sleep(20);
        client.render(true);
        assertTrue(falling.position.y < 80);

        // after a pause of more than 4 s the step is 0
        double y = falling.position.y;
        // With time 5 s in the past, this frame's pause qualifies for the zero step.
        mod.time = System.nanoTime() - 5_000_000_000L;
        client.render(true);
        assertEquals(y, falling.position.y);

        // Joining again replaces the world, and one frame later no mod instance may still point to
        // another world.
        join();
        client.render(true);
        assertFalse(PhysicsMod.getInstances().values().stream().anyMatch(m -> m.world != world));
    }

    @Test
    void playerDeathBlockifiesOncePerModelCuboidOnlyWhenTheMobSettingIsOn() throws Exception {
        class_746 player = client.field_1724;
        // A player seen dead on the first frame gives no particles; the next calls set up a living
        // frame before the death.
        player.method_6033(0);
        client.render(true);
        assertTrue(particles().isEmpty(), "dead when first seen");

        player.method_6033(20);
        client.render(true);
        player.method_6033(0);
        client.render(true);
        // Seven particles, one per model cuboid; the highest is the head, about 1.5 above the feet
        // at y = 64.
        assertEquals(7, particles().size());
        BlockParticle head = particles().stream().max((a, b) -> Double.compare(a.position.y, b.position.y)).get();
        assertEquals(64 + 1.5, head.position.y, 0.3);
        assertEquals(0.5, head.position.x, 0.3);
        double headY = head.position.y;
        // The sleep gives the next frame a real step, so the head falls.
        Thread.sleep(30);
        client.render(true);
        assertTrue(head.position.y < headY);

        particles().clear();
        // A mob setting of 0 for the player's entity type turns blockifying off for it.
        ConfigMobs.setMobSetting(class_1299.field_6097, 0);
        player.method_6033(20);
        client.render(true);
        player.method_6033(0);
        client.render(true);
        assertTrue(particles().isEmpty());
    }

    @Test
    void destroyedEnderDragonNearThePlayerIsBlockified() {
        // The near one is 9.5 blocks from the player at x = 0.5 and the far one 49.5; the zombie
        // is 4.5 away but of another entity type.
        class_1510 near = new class_1510(world), far = new class_1510(world);
        class_1309 zombie = new class_1309(class_1299.field_6051, world) {};
        near.method_5814(10, 64, 0);
        far.method_5814(50, 64, 0);
        zombie.method_5814(5, 64, 0);
        for (class_1297 e : List.of(near, far, zombie)) world.method_2942(e.method_5628(), e);
        // Destroying the far one and the zombie blockifies nothing.
        client.method_1562().onEntitiesDestroy(new class_2716(far.method_5628(), zombie.method_5628()));
        assertTrue(particles().isEmpty());
        // Destroying the near one gives seven particles and removes it from the world.
        client.method_1562().onEntitiesDestroy(new class_2716(near.method_5628()));
        assertEquals(7, particles().size());
        assertNull(world.method_8469(near.method_5628()));
    }

    @Test
    void explosionPushesNearBlocksHarderAndIsCleared() {
        // Resting particles at distances 1, 3 and 20 from the explosion centre at x = 0.5, all in
        // the same row.
        BlockParticle near = resting(1.5), farther = resting(3.5), outside = resting(20.5);
        // The packet only queues the explosion; update(0) applies it even with a zero step and
        // then clears the list.
        client.method_1562().onExplosion(new class_2664(0.5, 64.5, 0.5, 4.0F));
        assertEquals(1, mod.explosions.size());
        mod.getPhysicsWorld().update(0);
        assertTrue(mod.explosions.isEmpty());
        assertTrue(near.velocity.length() > farther.velocity.length());
        assertTrue(farther.velocity.x > 0);
        // The particle 20 blocks away is out of the power-4 explosion's reach, so it keeps zero
        // velocity and stays resting.
        assertEquals(0, outside.velocity.length());
        assertTrue(outside.resting);
    }

    /**
     * Adds a resting particle centred in the row above the floor at the given x.
     */
    BlockParticle resting(double x) {
        BlockParticle p = new BlockParticle();
        p.position.set(x, 64.5, 0.5);
        p.resting = true;
        particles().add(p);
        return p;
    }

    @Test
    void removedBlockFallsAndRestsOnTheBlockBelow() throws Exception {
        class_2338 pos = new class_2338(0, 66, 0);
        // Neither placing a block in air nor pouring water into air counts as a removal.
        world.method_8652(pos, class_2246.field_10566.method_9564(), 3);
        world.method_8652(new class_2338(1, 66, 1), class_2246.field_10382.method_9564(), 3);
        mod.getPhysicsWorld().update(0);
        assertTrue(particles().isEmpty(), "a placed block, or water poured into air, is no removal");

        // Replacing the block with air records its position in blockUpdates, and the next update
        // spawns a particle for it.
        world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
        assertEquals(List.of(pos), mod.blockUpdates);
        mod.getPhysicsWorld().update(0.01);
        BlockParticle p = particles().get(0);
        assertEquals(pos, p.blockPos);
        // Twenty steps of 0.05 s, one second in all, let it fall from 66.5 onto the floor, whose
        // top is at y = 64, so a resting full block is centred at 64.5.
        for (int i = 0; i < 20; i++) mod.getPhysicsWorld().update(0.05);
        assertTrue(p.resting);
        assertEquals(64.5, p.position.y, 1e-9);

        // a block too fast to touch each cell on its way still lands on a one-block floor
        BlockParticle fast = new BlockParticle();
        fast.position.set(-0.5, 65.5, 0.5);
        // At -50 per second one 0.05 s step covers 2.5 blocks, from 65.5 past the floor top to
        // 63.0, yet the particle must end at 64.5.
        fast.velocity.y = -50;
        particles().add(fast);
        mod.getPhysicsWorld().update(0.05);
        assertEquals(64.5, fast.position.y, 1e-9);

        // a change next to a resting block wakes it
        world.method_8652(new class_2338(0, 63, 0), class_2246.field_10124.method_9564(), 3);
        // Removing the floor block under p changes its neighbourhood, and the next step must clear
        // its resting flag.
        mod.getPhysicsWorld().update(0.05);
        assertFalse(p.resting);
    }

    @Test
    void blockChangesThatQueueNothing() throws Exception {
        class_2338 pos = new class_2338(1, 63, 1);
        // With stone's block setting at 0, removing (1, 63, 1) is recorded in blockUpdates but
        // queues nothing.
        ConfigBlocks.setBlockSetting(class_2246.field_10340, 0);
        world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
        // A change made through setBlockState on the object method_8500 returns, rather than
        // through the world's setter, is not recorded.
        world.method_8500(pos).setBlockState(new class_2338(1, 63, 0), class_2246.field_10124.method_9564(), true);
        ConfigBlocks.setBlockSetting(class_2246.field_10340, 1);
        // A change made from another thread is not recorded either.
        Thread other = new Thread(() -> world.method_8652(new class_2338(0, 63, 1), class_2246.field_10382.method_9564(), 3));
        other.start();
        other.join();
        assertEquals(List.of(pos), mod.blockUpdates);
        assertTrue(mod.updateQueue.isEmpty());
        // Stone replaced by water queues one update, unlike water poured into air.
        world.method_8652(new class_2338(-1, 63, 1), class_2246.field_10382.method_9564(), 3);
        assertEquals(1, mod.updateQueue.size(), "replaced by water");
        // Stone at y = 61 leaves an air gap at y = 62 under the new water at 63.
        world.method_8652(new class_2338(-1, 61, 1), class_2246.field_10340.method_9564(), 3);
        for (int i = 0; i < 2; i++) {
            // Each frame sees a one-second pause, under the 4 s cutoff, so two frames give the
            // particle time to spawn and fall.
            mod.time = System.nanoTime() - 1_000_000_000L;
            client.render(true);
        }
        // The block taken at y = 63 falls through the water in its own cell and the air below,
        // coming to rest centred at 62.5 on the stone whose top is 62.
        assertEquals(62.5, particles().get(0).position.y, 1e-9, "rests on the block under the air gap, not on the water");
    }

    @Test
    void gameJoinAddsGravityEntriesAndSavesOnlyWhenAdded() throws Exception {
        Path file = FabricLoader.getInstance().getConfigDir().resolve("physicsmod/physics_client_config.json");
        // With no config file and no gravity entries, a join over two dimensions adds entries and
        // so writes the file.
        Files.deleteIfExists(file);
        ConfigClient.gravity.clear();
        client.method_1562().onGameJoin(new class_2678(Set.of(class_1937.field_25179, class_1937.field_25181), class_1937.field_25179));
        assertTrue(Files.exists(file));
        // A newly added entry defaults to -9.81 on y.
        assertEquals(-9.81, ConfigClient.getGravity(class_1937.field_25181.method_29177()).y);
        Files.delete(file);
        // Joining again with a dimension already present adds nothing, so the deleted file is not
        // written back.
        client.method_1562().onGameJoin(new class_2678(Set.of(class_1937.field_25181), class_1937.field_25181));
        assertFalse(Files.exists(file));
    }

    @Test
    void vanillaBlockBreakParticlesFollowTheSavedSetting() {
        class_2338 pos = new class_2338(0, 63, 0);
        // Saving false and then loading puts false back over the in-memory true, so the game's own
        // break particles are suppressed.
        ConfigClient.minecraftBlockBreakParticles = false;
        ConfigClient.save();
        ConfigClient.minecraftBlockBreakParticles = true;
        ConfigClient.load();
        client.field_1713.blockBreakParticles.clear();
        client.field_1713.addBlockBreakParticles(pos, class_2246.field_10340.method_9564());
        assertTrue(client.field_1713.blockBreakParticles.isEmpty());
        // Switching the setting back on lets the next call record its position.
        ConfigClient.minecraftBlockBreakParticles = true;
        client.field_1713.addBlockBreakParticles(pos, class_2246.field_10340.method_9564());
        assertEquals(List.of(pos), client.field_1713.blockBreakParticles);
    }

    /** A GeckoLib entity renderer that draws two cubes, and records Entity Culling's flags while it draws. */
    static class GeoEntityRenderer extends class_897<class_1309> implements GeoRenderer {
        /**
         * Null when there is no Entity Culling instance, otherwise skipEntityCulling and
         * skipBlockEntityCulling as they stood during method_3936.
         */
        boolean[] flags;

        @Override
        public void method_3936(class_1309 entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
            EntityCullingModBase.Config c = EntityCullingModBase.instance == null ? null : EntityCullingModBase.instance.config;
            flags = c == null ? null : new boolean[] {c.skipEntityCulling, c.skipBlockEntityCulling};
            // Cube sizes are in 1/16-block units: a 16-unit cube at the origin and an 8-unit cube
            // on top of it.
            renderCubes(matrices, List.of(new GeoCube(new Vector3f(0, 0, 0), new Vector3f(16, 16, 16)), new GeoCube(new Vector3f(0, 16, 0), new Vector3f(8, 8, 8))), vertexConsumers.getBuffer(class_1921.SOLID), light, 0);
        }
    }

    @Test
    void geckoLibCubesBlockifyWithEntityCullingSkippedMeanwhile() {
        GeoEntityRenderer renderer = new GeoEntityRenderer();
        // Registering the renderer for this entity type makes blockifyEntity draw through it.
        client.method_1561().renderers.put(class_1299.field_6137, renderer);
        class_1309 skeleton = new class_1309(class_1299.field_6137, world) {};
        skeleton.method_5814(0, 64, 0);
        PhysicsMod.blockifyEntity(world, skeleton);
        // One particle per cube: the 16-unit cube is one block, centred 0.5 above the entity's y
        // of 64, and the 8-unit cube scales to 0.5.
        assertEquals(2, particles().size());
        assertEquals(64.5, particles().get(0).position.y, 1e-5);
        assertEquals(0.5, particles().get(1).scalePhysics.x, 1e-5);
        // Both culling skip flags are on while the entity is drawn, and afterwards they are off
        // again, along with the mod's blockify flag.
        assertArrayEquals(new boolean[] {true, true}, renderer.flags);
        assertFalse(EntityCullingModBase.instance.config.skipEntityCulling);
        assertFalse(mod.blockify);

        // Without an Entity Culling instance blockifying still works and adds two more particles.
        EntityCullingModBase.instance = null;
        PhysicsMod.blockifyEntity(world, skeleton);
        assertEquals(4, particles().size());
    }
}
