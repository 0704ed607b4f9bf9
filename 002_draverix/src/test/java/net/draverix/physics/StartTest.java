package net.draverix.physics;

import static org.junit.jupiter.api.Assertions.*;

import net.draverix.config.ConfigClient;
import net.draverix.config.ConfigMobs;
import net.draverix.physics.settings.PhysicsSettingsScreen;
import net.fabricmc.loader.impl.MixinAgent;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class StartTest {

    @Test
    void gameStartLoadsTheModAppliesItsMixinsAndOpensItsSettings() throws Exception {
        ConfigClient.gravity.clear();
        Main.main(new String[] {"2"});
        class_310 client = class_310.method_1551();
        assertTrue(client.field_1755 instanceof PhysicsSettingsScreen);
        assertTrue(MixinAgent.TRANSFORMED.contains(class_310.class.getName()));
        // the game-join handler ran for each dimension of the joined server
        assertTrue(ConfigClient.gravity.containsKey(class_1937.field_25180.method_29177().toString()));
        // the joined world is stepped from the first frame on, with no block change in it
        ConfigMobs.mobs.clear();
        client.field_1724.method_6033(0);
        client.render(true);
        assertEquals(7, PhysicsMod.getCurrentInstance().getPhysicsWorld().particles.size(), "the dead player is blockified");
    }
}
