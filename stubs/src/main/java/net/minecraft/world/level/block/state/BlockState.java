// Stand-in for the game's (later version) BlockState.
package net.minecraft.world.level.block.state;

public class BlockState {}
