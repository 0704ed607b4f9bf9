// Stand-in for the game's RenderSystem: knows the render thread; draws nothing.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.class_2960;

public class RenderSystem {
    private static Thread renderThread;

    public static void initRenderThread() { renderThread = Thread.currentThread(); }

    public static boolean isOnRenderThread() { return Thread.currentThread() == renderThread; }

    /**
     * These setters are empty here, while the game's RenderSystem changes render state.
     */
    public static void setShader(Supplier<?> shader) {}
    public static void setShaderTexture(int unit, class_2960 texture) {}
    public static void setShaderColor(float r, float g, float b, float a) {}
    public static void enableBlend() {}
    public static void defaultBlendFunc() {}
    public static void enableDepthTest() {}
}
