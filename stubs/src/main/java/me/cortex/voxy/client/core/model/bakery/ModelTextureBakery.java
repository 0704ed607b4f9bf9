// Stand-in for Voxy's ModelTextureBakery: renders a block state's model into a stream buffer.
package me.cortex.voxy.client.core.model.bakery;

import net.minecraft.world.level.block.state.BlockState;

public class ModelTextureBakery {
    public int renderToStream(BlockState state, int streamBuffer, int streamOffset) {
        return streamOffset + renderModel(state);
    }

    /** Draws the block's model; returns the bytes written. */
    protected int renderModel(BlockState state) {
        return 0;
    }
}
