// Stand-in for the game's (later version) ShaderManager: applying a reload keeps the configs.
package net.minecraft.client.renderer;

import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.profiling.ProfilerFiller;

public class ShaderManager {
    public Configs configs;

    public void apply(Configs configs, ResourceManager resourceManager, ProfilerFiller profiler) {
        this.configs = configs;
    }

    public static class Configs {}
}
