// Stand-in for the game's (later version) BlockPos.
package net.minecraft.core;

public class BlockPos {}
