package net.draverix.physics;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import net.draverix.config.ConfigClient;
import net.draverix.physics.verlet.VerletPoint;
import net.draverix.physics.verlet.VerletSimulation;
import net.minecraft.*;

import org.joml.Vector3d;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Capes from the capes folder, simulated as cloth pinned to the client player's back.
 */
class CapeTest {

    static final class_310 client = class_310.method_1551();
    class_746 player;
    PhysicsWorld physics;

    /** A cape of rows x 3 points, 0.2 apart, hanging down from y = 0. */
    static void writeCape(String name, int rows) throws Exception {
        StringBuilder positions = new StringBuilder(), triangles = new StringBuilder();
        for (int r = 0; r < rows; r++) for (int c = 0; c < 3; c++) positions.append(c * 0.2 - 0.2).append(' ').append(-0.2 * r).append(" 0 ");
        for (int r = 0; r + 1 < rows; r++) for (int c = 0; c < 2; c++) {
            int i = r * 3 + c;
            triangles.append(i).append(' ').append(i + 3).append(' ').append(i + 1).append(' ').append(i + 1).append(' ').append(i + 3).append(' ').append(i + 4).append(' ');
        }
        Files.createDirectories(PhysicsMod.CAPES_DIRECTORY);
        Files.writeString(PhysicsMod.CAPES_DIRECTORY.resolve(name), "<COLLADA><library_geometries><geometry><mesh>"
                + "<source id=\"p\"><float_array>" + positions + "</float_array></source>"
                + "<vertices id=\"v\"><input semantic=\"POSITION\" source=\"#p\"/></vertices>"
                + "<triangles><input semantic=\"VERTEX\" source=\"#v\" offset=\"0\"/><p>" + triangles + "</p></triangles>"
                + "</mesh></geometry></library_geometries></COLLADA>");
    }

    @BeforeEach
    void join() throws Exception {
        writeCape("test.dae", 4);
        new StarterClient().onInitializeClient();
        ConfigClient.cape = "test.dae";
        client.method_1562().onGameJoin(new class_2678(Set.of(class_1937.field_25179), class_1937.field_25179));
        player = client.field_1724;
        player.method_5814(0.5, 64, 0.5);
        player.method_5814(0.5, 64, 0.5);
        physics = PhysicsMod.getInstance(client.field_1687).getPhysicsWorld();
    }

    VerletSimulation simulation() {
        assertEquals(1, physics.getVerletSimulations().size());
        return physics.getVerletSimulations().get(0);
    }

    Vector3d world(VerletPoint point) {
        return new Vector3d(point.position).add(simulation().getOffset());
    }

    @Test
    void capesFolderIsReadAtStartAndOnReload() throws Exception {
        assertEquals(12, PhysicsMod.capes.get("test.dae").positions.size());
        assertEquals(12, PhysicsMod.capes.get("test.dae").triangles.size());
        writeCape("long.dae", 6);
        PhysicsMod.loadCapes();
        assertEquals(20, PhysicsMod.capes.get("long.dae").triangles.size());
        Files.delete(PhysicsMod.CAPES_DIRECTORY.resolve("long.dae"));
    }

    @Test
    void capeHangsFromThePlayersBackAndFollowsIt() {
        for (int i = 0; i < 100; i++) physics.update(0.05);
        VerletSimulation cape = simulation();
        VerletPoint top = cape.getPoints().get(1), bottom = cape.getPoints().get(10);
        assertTrue(top.locked);
        assertFalse(bottom.locked);
        Vector3d back = world(top);
        assertEquals(0.5, back.x, 0.01);
        assertEquals(64 + 1.4, back.y, 0.15);
        assertEquals(0.5 - 0.125 * 0.9375, back.z, 0.05, "just behind the body, which faces +z");
        assertTrue(world(bottom).y < back.y - 0.5, "hangs below under gravity");
        assertEquals(0.6, world(bottom).distance(back), 0.05, "keeps the mesh's lengths");

        player.method_5814(2.5, 64, 0.5);
        physics.update(0.05);
        assertEquals(2.5, world(top).x, 0.01);
        player.field_6220 = player.field_6283 = 90;
        physics.update(0.05);
        assertEquals(2.5 + 0.125 * 0.9375, world(top).x, 0.05, "turns with the body, which faces -x");
    }

    @Test
    void waterUsesBuoyancyAndCrouchMovesLockedPointsWithoutVelocity() {
        client.field_1687.method_8652(new class_2338(0, 65, 0), class_2246.field_10382.method_9564(), 3);
        physics.update(0.05);
        assertEquals(ConfigClient.getBuoyancy(class_1937.field_25179.method_29177()), simulation().getGravity());
        player.method_18380(class_4050.field_18081);
        physics.update(0.05);
        VerletPoint top = simulation().getPoints().get(0);
        assertEquals(top.prevPosition, top.position);
    }

    @Test
    void aLongJumpDestroysTheCapeAndAReloadReplacesIt() throws Exception {
        physics.update(0.05);
        VerletSimulation first = simulation();
        player.method_5814(100, 64, 0.5);
        physics.update(0.05);
        assertTrue(first.destroyed);
        physics.update(0.05);
        assertNotSame(first, simulation());

        writeCape("test.dae", 6);
        PhysicsMod.loadCapes();
        simulation().destroyed = true;
        physics.update(0.05);
        assertEquals(18, simulation().getPoints().size());
    }
}
