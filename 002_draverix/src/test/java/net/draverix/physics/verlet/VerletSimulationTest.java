/*
 * Tests the cloth simulation and the COLLADA mesh reader. sheet builds a square grid mesh with two
 * triangles per cell. The first test tilts that grid nearly flat and steps it for 600 frames of
 * 1/60 s. It then checks that every triangle edge keeps its mesh length to within 1% and that
 * every free point ends more than 0.05 below the top. The second test checks that the top row
 * stays locked and exactly in place, and the third reads back a two-triangle file written to a
 * temporary folder.
 */
package net.draverix.physics.verlet;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import net.draverix.physics.Mesh;

import org.joml.Vector3d;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class VerletSimulationTest {

    // vertical n x n sheet in the xy plane, top row at y = 0
    private static Mesh sheet(int n, float spacing) {
        Mesh mesh = new Mesh();
        // Vertices go in row-major order, so the point in column x of row y has index y * n + x.
        for (int y = 0; y < n; y++)
            for (int x = 0; x < n; x++)
                mesh.positions.add(new Vector3f(x * spacing, -y * spacing, 0));
        for (int y = 0; y + 1 < n; y++)
            for (int x = 0; x + 1 < n; x++) {
                // Each cell splits into two triangles from its top-left index i; with n = 4 and i
                // = 1 they are {1, 2, 5} and {2, 6, 5}.
                int i = y * n + x;
                mesh.triangles.add(new int[] {i, i + 1, i + n});
                mesh.triangles.add(new int[] {i + 1, i + n + 1, i + n});
            }
        return mesh;
    }

    @Test
    void clothHangsWithEdgesAtRestLength() {
        Mesh mesh = sheet(4, 0.1f);
        // nearly horizontal, so only the top row is locked and the rest has to swing down
        for (Vector3f p : mesh.positions)
            p.set(p.x, p.y * 0.01f, -p.y);
        VerletSimulation sim = new VerletSimulation(mesh, new Vector3d());
        for (int i = 0; i < 600; i++)
            sim.update(1 / 60.0);
        for (int[] t : mesh.triangles)
            for (int k = 0; k < 3; k++) {
                int a = t[k], b = t[(k + 1) % 3];
                double rest = mesh.positions.get(a).distance(mesh.positions.get(b));
                // The tolerance is 1% of the edge's length in the mesh, e.g. 0.001 for a 0.1 edge;
                // edges shared by two triangles are checked twice.
                assertEquals(rest, sim.getPoints().get(a).position.distance(sim.getPoints().get(b).position), 0.01 * rest);
            }
        for (VerletPoint p : sim.getPoints())
            assertTrue(p.locked || p.position.y < -0.05, "free point hangs below the top: " + p.position);
    }

    @Test
    void lockedPointsAreNotIntegrated() {
        VerletSimulation sim = new VerletSimulation(sheet(3, 1), new Vector3d(5, 5, 5));
        sim.update(0);
        sim.getPoints().get(0).prevPosition.set(0, 1, 0);
        for (int i = 0; i < 10; i++)
            sim.update(0.05);
        for (int i = 0; i < 3; i++) {
            assertTrue(sim.getPoints().get(i).locked);
            // Vector3d equality is exact, so a locked point may not drift even by rounding after
            // its previous position was moved.
            assertEquals(new Vector3d(i, 0, 0), sim.getPoints().get(i).position);
        }
        assertFalse(sim.getPoints().get(3).locked);
    }

    @Test
    void readsCollada(@TempDir Path dir) throws Exception {
        Path file = dir.resolve("cape.dae");
        Files.writeString(file, """
                <?xml version="1.0" encoding="utf-8"?>
                <COLLADA xmlns="http://www.collada.org/2005/11/COLLADASchema" version="1.4.1">
                  <library_geometries><geometry id="g"><mesh>
                    <source id="g-pos"><float_array id="g-pos-array" count="12">0 0 0 1 0 0 1 1 0 0 1 0</float_array></source>
                    <source id="g-nrm"><float_array id="g-nrm-array" count="3">0 0 1</float_array></source>
                    <vertices id="g-vtx"><input semantic="POSITION" source="#g-pos"/></vertices>
                    <triangles count="2">
                      <input semantic="VERTEX" source="#g-vtx" offset="0"/>
                      <input semantic="NORMAL" source="#g-nrm" offset="1"/>
                      <p>0 0 1 0 2 0 0 0 2 0 3 0</p>
                    </triangles>
                  </mesh></geometry></library_geometries>
                </COLLADA>
                """);
        Mesh mesh = Mesh.readCollada(file);
        assertEquals(4, mesh.positions.size());
        assertEquals(new Vector3f(1, 1, 0), mesh.positions.get(2));
        assertEquals(2, mesh.triangles.size());
        // Each vertex in p has two indices, position then normal, so the position indices are
        // every other number: 0 1 2 and 0 2 3.
        assertArrayEquals(new int[] {0, 2, 3}, mesh.triangles.get(1));
        assertEquals(Math.sqrt(3) / 2, Mesh.cube().getRadius(), 1e-6);
    }

}
