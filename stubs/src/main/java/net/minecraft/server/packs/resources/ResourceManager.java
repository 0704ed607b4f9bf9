// Stand-in for the game's (later version) ResourceManager.
package net.minecraft.server.packs.resources;

public interface ResourceManager {}
