// Stand-in for the game's (later version) ChunkRenderDispatcher, holding the section rebuild task.
package net.minecraft.client.renderer.chunk;

public class ChunkRenderDispatcher {
    public static class RenderChunk {
        public static class RebuildTask {}
    }
}
