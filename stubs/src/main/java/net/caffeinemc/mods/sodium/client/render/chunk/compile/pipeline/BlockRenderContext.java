// Stand-in for Sodium's BlockRenderContext.
package net.caffeinemc.mods.sodium.client.render.chunk.compile.pipeline;

public class BlockRenderContext {}
