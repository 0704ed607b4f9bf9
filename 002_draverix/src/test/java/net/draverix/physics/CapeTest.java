/*
 * Writes a small COLLADA cloth mesh into the capes folder, selects it in the client config, starts
 * the game and renders one frame, so each test begins with exactly one verlet simulation in the
 * current physics world. The helpers fetch that simulation and turn its point positions, which are
 * kept relative to the simulation's offset, into world coordinates. Tests then move or turn the
 * player, change blocks or the cape file, render more frames and compare the points.
 */
package net.draverix.physics;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import net.draverix.config.ConfigClient;
import net.draverix.physics.verlet.VerletPoint;
import net.draverix.physics.verlet.VerletSimulation;
import net.minecraft.*;
import net.minecraft.client.main.Main;

import org.joml.Vector3d;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Capes from the capes folder, simulated as cloth pinned to the client player's back, from the
 * game's start and frames.
 */
class CapeTest {

    static final class_310 client = class_310.method_1551();
    class_746 player;

    /** A cape of rows x 3 points, 0.2 apart, hanging down from y = 0. */
    static void writeCape(String name, int rows) throws Exception {
        // Point (r, c) gets index r * 3 + c and lies at x = c * 0.2 - 0.2, y = -0.2 * r, so the
        // middle column is at x = 0; with 4 rows that is 12 points, index 1 at the top middle and
        // index 10 at (0, -0.6).
        StringBuilder positions = new StringBuilder(), triangles = new StringBuilder();
        for (int r = 0; r < rows; r++) for (int c = 0; c < 3; c++) positions.append(c * 0.2 - 0.2).append(' ').append(-0.2 * r).append(" 0 ");
        // Each of the (rows - 1) x 2 cells becomes two triangles, (i, i+3, i+1) and (i+1, i+3,
        // i+4); 4 rows give 12 triangles and 6 rows give 20.
        for (int r = 0; r + 1 < rows; r++) for (int c = 0; c < 2; c++) {
            int i = r * 3 + c;
            triangles.append(i).append(' ').append(i + 3).append(' ').append(i + 1).append(' ').append(i + 1).append(' ').append(i + 3).append(' ').append(i + 4).append(' ');
        }
        Files.createDirectories(PhysicsMod.CAPES_DIRECTORY);
        // One position source is referenced by the vertices element, and one triangle list reads
        // vertex indices from it at offset 0.
        Files.writeString(PhysicsMod.CAPES_DIRECTORY.resolve(name), "<COLLADA><library_geometries><geometry><mesh>"
                + "<source id=\"p\"><float_array>" + positions + "</float_array></source>"
                + "<vertices id=\"v\"><input semantic=\"POSITION\" source=\"#p\"/></vertices>"
                + "<triangles><input semantic=\"VERTEX\" source=\"#v\" offset=\"0\"/><p>" + triangles + "</p></triangles>"
                + "</mesh></geometry></library_geometries></COLLADA>");
    }

    @BeforeEach
    void start() throws Exception {
        // The cape file and the saved selection must exist before Main.main starts the game,
        // because the tests expect the cape to be loaded and simulated from the start.
        writeCape("test.dae", 4);
        ConfigClient.cape = "test.dae";
        ConfigClient.save();
        Main.main(new String[] {"0"});
        player = client.field_1724;
        player.method_5814(0.5, 64, 0.5);
        player.method_5814(0.5, 64, 0.5);
        // This first frame creates the cape simulation that simulation() looks up.
        client.render(true);
    }

    VerletSimulation simulation() {
        List<VerletSimulation> simulations = PhysicsMod.getCurrentInstance().getPhysicsWorld().getVerletSimulations();
        // Fails if a second cape simulation exists, for example when an older one was not removed.
        assertEquals(1, simulations.size());
        return simulations.get(0);
    }

    Vector3d world(VerletPoint point) {
        // Adding the simulation offset turns a point's relative position into world coordinates.
        return new Vector3d(point.position).add(simulation().getOffset());
    }

    @Test
    void capesFolderIsReadAtStartAndOnReloadSkippingUnreadableFiles() throws Exception {
        // The 4-row test cape gives 12 points and 12 triangles, as worked out in writeCape.
        assertEquals(12, PhysicsMod.capes.get("test.dae").positions.size());
        assertEquals(12, PhysicsMod.capes.get("test.dae").triangles.size());
        Path broken = PhysicsMod.CAPES_DIRECTORY.resolve("broken.dae");
        Files.writeString(broken, "not a cape");
        writeCape("long.dae", 6);
        // A second start reads the folder again, which now also holds a 6-row cape (20 triangles)
        // and a file that is not COLLADA.
        Main.main(new String[] {"0"});
        assertEquals(20, PhysicsMod.capes.get("long.dae").triangles.size());
        assertFalse(PhysicsMod.capes.containsKey("broken.dae"));
        Files.delete(PhysicsMod.CAPES_DIRECTORY.resolve("long.dae"));
        // Reloading after long.dae is deleted still loads the remaining file.
        PhysicsMod.loadCapes();
        assertTrue(PhysicsMod.capes.containsKey("test.dae"));
        Files.delete(broken);
    }

    @Test
    void capeHangsFromThePlayersBackFromTheFirstFrameAndFollowsIt() {
        VerletSimulation cape = simulation();
        // Index 1 is the top middle point and index 10 the middle point three rows down, 0.6 below
        // it in the mesh.
        VerletPoint top = cape.getPoints().get(1), bottom = cape.getPoints().get(10);
        assertTrue(top.locked);
        assertFalse(bottom.locked);
        Vector3d back = world(top);
        assertEquals(0.5, back.x, 0.01);
        assertEquals(64 + 1.4, back.y, 0.15);
        // 0.125 * 0.9375 = 0.1171875, so the top point is expected near z = 0.383.
        assertEquals(0.5 - 0.125 * 0.9375, back.z, 0.05, "just behind the body, which faces +z");
        assertEquals(back.y - 0.6, world(bottom).y, 0.05, "hangs straight down");
        assertEquals(back.x, world(bottom).x, 0.01);

        // A 2-block move along x must carry the locked top point with it after one frame.
        player.method_5814(2.5, 64, 0.5);
        client.render(true);
        assertEquals(2.5, world(top).x, 0.01);
        // Setting both fields to 90 turns the body, and the 0.117 back offset then appears along
        // +x instead of -z.
        player.field_6220 = player.field_6283 = 90;
        client.render(true);
        assertEquals(2.5 + 0.125 * 0.9375, world(top).x, 0.05, "turns with the body, which faces -x");
    }

    @Test
    void waterUsesBuoyancyAndCrouchMovesLockedPointsWithoutVelocity() {
        // The block at y = 65 holds the cape's top point, which hangs about 1.4 above the player's
        // feet at 64.
        client.field_1687.method_8652(new class_2338(0, 65, 0), class_2246.field_10382.method_9564(), 3);
        client.render(true);
        // While the cape is in that water, the simulation uses the dimension's buoyancy value as
        // its gravity.
        assertEquals(ConfigClient.getBuoyancy(class_1937.field_25179.method_29177()), simulation().getGravity());
        // After the pose change the locked points are moved, and prevPosition equal to position
        // means they carry no implied velocity into the next step.
        player.method_18380(class_4050.field_18081);
        client.render(true);
        VerletPoint top = simulation().getPoints().get(0);
        assertEquals(top.prevPosition, top.position);
    }

    @Test
    void aLongJumpDestroysTheCapeAndAReloadReplacesIt() throws Exception {
        VerletSimulation first = simulation();
        // A jump of 99.5 blocks in one frame destroys the simulation, and the frame after that
        // builds a new one.
        player.method_5814(100, 64, 0.5);
        client.render(true);
        assertTrue(first.destroyed);
        client.render(true);
        assertNotSame(first, simulation());

        // Rewriting test.dae with 6 rows and reloading leaves the running simulation alone;
        // marking it destroyed makes the next frame rebuild it from the new mesh, 6 x 3 = 18
        // points.
        writeCape("test.dae", 6);
        PhysicsMod.loadCapes();
        simulation().destroyed = true;
        client.render(true);
        assertEquals(18, simulation().getPoints().size());
    }
}
