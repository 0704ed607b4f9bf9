/*
 * Checks that each render or compat hook has its effect when the hooked method is called directly.
 * Fog parameters are recorded, baked models and the atlas are kept, and one shader is printed.
 * Cloth buffers follow their owner, flags and offsets apply only inside their scope, and hooks
 * with no effect leave results unchanged. Several tests read or write static fields of PhysicsMod,
 * Voxy or PhysicsRenderSystem, so values left by one test are seen by later ones; the VRDevicePose
 * test puts its offset back to 0 when it ends.
 */
package net.draverix.mixins;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.ByteBuffer;
import java.util.Random;

import link.infra.indium.renderer.render.TerrainRenderContext;
import me.cortex.voxy.client.core.model.bakery.ModelTextureBakery;
import net.draverix.compat.Voxy;
import net.draverix.mixins.ocean.MixinCameraInvoker;
import net.draverix.physics.DummyVertexConsumer;
import net.draverix.physics.PhysicsMod;
import net.draverix.render.PhysicsRenderSystem;
import net.draverix.render.util.RenderBuffersExtension;
import net.fabricmc.loader.impl.MixinAgent;
import net.minecraft.*;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector4f;
import org.junit.jupiter.api.Test;
import org.valkyrienskies.core.impl.game.ships.ShipObjectClientWorld;
import org.vivecraft.client_vr.VRData;

/**
 * The render and compat handlers, each through the stand-in method that the game or the other mod calls.
 */
class RenderHandlersTest {

    @Test
    void fogUpdateRecordsItsParametersWithACopiedColour() {
        Vector4f colour = new Vector4f(0.1F, 0.2F, 0.3F, 1.0F);
        new class_758().updateBuffer(ByteBuffer.allocate(64), 0, colour, 1, 2, 3, 4, 5, 6);
        // Changing the caller's vector after the call must not alter the recorded colour, which
        // shows that the handler kept its own copy.
        colour.x = 0.9F;
        PhysicsRenderSystem.FogParameters fog = PhysicsRenderSystem.fog;
        assertEquals(0.1F, fog.color().x);
        // With arguments 1 to 6, fogEnd reads 2 and cloudEnd reads 6, the second and the last of
        // them.
        assertEquals(2, fog.fogEnd());
        assertEquals(6, fog.cloudEnd());
    }

    @Test
    void bakedModelsAndAtlasAreKept() {
        class_793 unbaked = new class_793();
        class_1159 rotation = new class_1159();
        rotation.rotateY(1.0F);
        // Baking through the hooked method must register the result in PhysicsMod.loadedModels
        // with the very unbaked model and rotation object passed in (assertSame, not equals).
        class_1087 baked = unbaked.bake(new class_1088(), id -> null, () -> new class_4590(rotation), new class_2960("stone"));
        assertSame(unbaked, PhysicsMod.loadedModels.get(baked).model);
        assertSame(rotation, PhysicsMod.loadedModels.get(baked).rotation);
        // The atlas returned by uploadTextures must be the one stored as PhysicsMod.atlasSet.
        class_4724 atlas = new class_1088().uploadTextures(new class_1060(), new class_3695() {});
        assertSame(atlas, PhysicsMod.atlasSet);
    }

    @Test
    void onlyTheTranslucentCullFragmentShaderIsPrinted() throws Exception {
        class_5913 imports = new class_5913() {
            public String method_33801(boolean inline, String name) { return "// imported " + name; }
        };
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is swapped for a buffer so the printed text can be read; finally restores it
        // even when an assertion fails.
        System.setOut(new PrintStream(printed));
        try {
            class_281.loadProgram(class_281.class_282.field_1530, "rendertype_entity_translucent_cull", stream(), "minecraft", imports);
            class_281.loadProgram(class_281.class_282.field_1531, "rendertype_solid", stream(), "minecraft", imports);
            // Neither the other program type with this name nor field_1531 with another name may
            // print; only the pair that follows does.
            assertEquals("", printed.toString());
            // Printing must not stop the loader from returning a positive result.
            assertTrue(class_281.loadProgram(class_281.class_282.field_1531, "rendertype_entity_translucent_cull", stream(), "minecraft", imports) > 0);
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().startsWith("shader output: rendertype_entity_translucent_cull"));
        // The printed source keeps its lines in order, with the #moj_import line replaced by what
        // the importer returns for fog.glsl.
        assertTrue(printed.toString().contains("[#version 150, // imported fog.glsl, void main() {}]"));
    }

    /**
     * A new stream for each call; the source is a version line, one fog.glsl import and an empty
     * main.
     */
    static ByteArrayInputStream stream() {
        return new ByteArrayInputStream("#version 150\n#moj_import <fog.glsl>\nvoid main() {}".getBytes());
    }

    @Test
    void eachRenderBuffersOwnsAClothBufferSource() {
        RenderBuffers buffers = new RenderBuffers(4);
        MultiBufferSource.BufferSource cloth = ((RenderBuffersExtension) buffers).physicsmod$getClothBufferSource();
        // A second RenderBuffers gets a different cloth source, so each source belongs to one
        // instance.
        assertNotSame(cloth, ((RenderBuffersExtension) new RenderBuffers(4)).physicsmod$getClothBufferSource());
        buffers.endFrame();
        // endFrame on the owner must reach the cloth source exactly once, and close must close it.
        assertEquals(1, cloth.framesEnded);
        buffers.close();
        assertTrue(cloth.closed);
    }

    @Test
    void voxyBlockFlagIsOnlyOnDuringRenderToStream() {
        boolean[] during = new boolean[1];
        ModelTextureBakery bakery = new ModelTextureBakery() {
            protected int renderModel(BlockState state) {
                during[0] = Voxy.voxyBlock;
                return 4;
            }
        };
        // renderModel returns 4 here, and renderToStream must give 12 for these arguments. The
        // override records Voxy.voxyBlock while the model renders, and the flag must be false
        // again after the call.
        assertEquals(12, bakery.renderToStream(new BlockState(), 0, 8));
        assertTrue(during[0]);
        assertFalse(Voxy.voxyBlock);
    }

    @Test
    void vivecraftPoseIsRaisedByTheOceanOffsetOnlyWhenSet() {
        Vec3 position = new Vec3(1, 2, 3);
        PhysicsMod.vivecraftOceanOffset = 0;
        // With offset 0, the same Vec3 object comes back rather than a new one.
        assertSame(position, new VRData.VRDevicePose(position).getPosition());
        PhysicsMod.vivecraftOceanOffset = 0.5;
        // An offset of 0.5 raises y from 2 to 2.5.
        assertEquals(2.5, new VRData.VRDevicePose(position).getPosition().y);
        PhysicsMod.vivecraftOceanOffset = 0;
    }

    @Test
    void handlersWithNoEffectLeaveResultsAndCameraInvokerMovesTheCamera() {
        class_776 blocks = new class_776();
        // The hook must not change the returned flag: true for the state of
        // class_2246.field_10340, false for that of field_10124.
        assertTrue(blocks.renderBlock(class_2246.field_10340.method_9564(), new class_2338(0, 0, 0), null, new class_4587(), new DummyVertexConsumer(), true, new Random()));
        assertFalse(blocks.renderBlock(class_2246.field_10124.method_9564(), new class_2338(0, 0, 0), null, new class_4587(), new DummyVertexConsumer(), true, new Random()));
        // The slot update only has to run without throwing.
        class_310.method_1551().method_1562().onScreenHandlerSlotUpdate(new class_2653());
        ShipObjectClientWorld ships = new ShipObjectClientWorld();
        ships.postTick();
        ships.updateRenderTransforms(0.5);
        // One tick and one render update counted show that the hooked bodies still ran.
        assertEquals(1, ships.ticks);
        assertEquals(1, ships.renderUpdates);
        TerrainRenderContext terrain = new TerrainRenderContext();
        terrain.tessellateBlock(null);
        assertEquals(1, terrain.blocks);
        new net.minecraft.client.renderer.chunk.ChunkRenderDispatcher.RenderChunk.RebuildTask();
        // Every target class must appear in MixinAgent.TRANSFORMED; its name is the failure
        // message.
        for (Class<?> target : new Class<?>[] {class_776.class, class_634.class, ShipObjectClientWorld.class, TerrainRenderContext.class, net.minecraft.client.renderer.chunk.ChunkRenderDispatcher.RenderChunk.RebuildTask.class}) {
            assertTrue(MixinAgent.TRANSFORMED.contains(target.getName()), target.getName());
        }

        class_4184 camera = new class_4184();
        ((MixinCameraInvoker) camera).invokeSetPosition(1, 2, 3);
        // The invoker must reach the camera's position setter, so method_19326 reports 2, the
        // second coordinate passed.
        assertEquals(2, camera.method_19326().field_1351);
    }
}
