/*
 * Checks that each call to ShaderManager.apply sets PhysicsShaders.initialized: the flag is
 * cleared before each of two calls, so the second call must set it again.
 */
package net.draverix.render.shader;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.renderer.ShaderManager;

import org.junit.jupiter.api.Test;

class ShaderManagerTest {

    @Test
    void everyApplyInitialisesThePhysicsShadersFirst() {
        ShaderManager manager = new ShaderManager();
        for (int i = 0; i < 2; i++) {
            PhysicsShaders.initialized = false;
            manager.apply(new ShaderManager.Configs(), null, null);
            assertTrue(PhysicsShaders.initialized);
        }
    }
}
