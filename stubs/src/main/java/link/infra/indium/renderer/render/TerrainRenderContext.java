// Stand-in for Indium's TerrainRenderContext: counts the blocks it tessellates.
package link.infra.indium.renderer.render;

import net.caffeinemc.mods.sodium.client.render.chunk.compile.pipeline.BlockRenderContext;

public class TerrainRenderContext {
    public int blocks;

    public void tessellateBlock(BlockRenderContext ctx) { blocks++; }
}
