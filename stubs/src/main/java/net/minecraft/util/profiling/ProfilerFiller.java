// Stand-in for the game's (later version) ProfilerFiller.
package net.minecraft.util.profiling;

public interface ProfilerFiller {}
