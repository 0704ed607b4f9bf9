/*
 * Writes two one-triangle capes, reloads the capes folder and adds a simulation to a fresh world's
 * physics world, then drives the cloth settings' cape selection screen. The list rows must follow
 * the key order of PhysicsMod.capes, and clicking a row saves that cape. The folder button asks
 * the platform to open the capes directory. Done reloads the folder, picking up a file written in
 * the meantime, and destroys the existing simulation.
 */
package net.draverix.physics.settings;

import static net.draverix.physics.settings.Ui.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.util.List;

import net.draverix.config.ConfigClient;
import net.draverix.physics.Mesh;
import net.draverix.physics.PhysicsMod;
import net.draverix.physics.settings.cloth.*;
import net.draverix.physics.verlet.VerletSimulation;
import net.minecraft.*;
import org.joml.Vector3d;
import org.junit.jupiter.api.Test;

class CapeSelectionTest {

    static void cape(String name) throws Exception {
        Files.createDirectories(PhysicsMod.CAPES_DIRECTORY);
        // Three points, (0,0,0), (1,0,0) and (0,1,0), with a single triangle over them.
        Files.writeString(PhysicsMod.CAPES_DIRECTORY.resolve(name), "<COLLADA><geometry><mesh><source id='p'><float_array>0 0 0 1 0 0 0 1 0</float_array></source>"
            + "<vertices><input semantic='POSITION' source='#p'/></vertices><triangles><p>0 1 2</p></triangles></mesh></geometry></COLLADA>");
    }

    @Test
    void capeSelectionListsSelectsOpensFolderAndReloads() throws Exception {
        cape("zebra.dae");
        cape("red.dae");
        PhysicsMod.loadCapes();
        ConfigClient.cape = null;
        class_638 world = new class_638(class_5321.of("cape_test"));
        VerletSimulation simulation = new VerletSimulation(Mesh.cube(), new Vector3d());
        // This simulation, registered in the world's instance, is the one Done must destroy.
        PhysicsMod.getInstance(world).getPhysicsWorld().getVerletSimulations().add(simulation);

        CLIENT.method_1507(new ClothSettingsScreen(screen("Menu"), CLIENT.field_1690));
        assertTrue(click("Cape Selection"));
        List<String> names = ((class_350<?>) CLIENT.field_1755.field_22786.get(0)).method_25396().stream().map(e -> ((BaseEntry) e).getUserData()).toList();
        assertEquals(List.copyOf(PhysicsMod.capes.keySet()), names);
        // Rows start at y = 36 and are 25 apart, so the click lands 5 pixels into the chosen row;
        // for index 1 that is y = 66.
        assertTrue(CLIENT.field_1755.method_25402(CLIENT.width / 2, 36 + names.indexOf("zebra.dae") * 25 + 5, 0));
        hover(-1, -1);
        assertTrue(config("physics_client_config.json").contains("\"cape\": \"zebra.dae\""));

        assertTrue(click("Open Cape Folder"));
        assertTrue(class_156.method_668().opened.contains(PhysicsMod.CAPES_DIRECTORY.toFile()));
        cape("blue.dae");
        assertTrue(click("Done"));
        assertInstanceOf(ClothSettingsScreen.class, CLIENT.field_1755);
        assertTrue(PhysicsMod.capes.containsKey("blue.dae") && simulation.destroyed);
        // Removing this world's instance keeps the extra world out of later tests.
        PhysicsMod.instances.remove(world);
    }
}
