// Stand-in for the game's (later version) BakedModel.
package net.minecraft.client.resources.model;

public interface BakedModel {}
