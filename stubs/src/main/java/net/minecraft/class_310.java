// Stand-in for the game's MinecraftClient: the client's world, player, options, screen and frames.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

public class class_310 {
    private static class_310 instance;

    public class_746 field_1724;
    public class_638 field_1687;
    public class_437 field_1755;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    public final class_702 field_1713 = new class_702();
    private final class_898 entityRenderDispatcher = new class_898();
    private final class_634 networkHandler = new class_634(this);
    /** Scaled window size that screens are laid out in. */
    public int width = 427, height = 240;
    /** Whether a single-player (integrated) server runs, and the multiplayer server connected to, if any. */
    public boolean integratedServer;
    public Object serverEntry;
    public int frames;

    public class_310() { RenderSystem.initRenderThread(); }

    public static class_310 method_1551() {
        if (instance == null) instance = new class_310();
        return instance;
    }

    public class_634 method_1562() { return networkHandler; }

    public class_898 method_1561() { return entityRenderDispatcher; }

    public boolean method_1496() { return integratedServer; }

    public Object method_1558() { return serverEntry; }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, width, height);
    }

    /** One frame. */
    public void render(boolean tick) {
        frames++;
        if (field_1755 != null) field_1755.method_25394(new class_4587(), -1, -1, 0.0F);
    }
}
