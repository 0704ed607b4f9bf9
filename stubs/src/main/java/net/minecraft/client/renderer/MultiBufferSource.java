// Stand-in for the game's (later version) MultiBufferSource: a buffer source that can end its frame and be closed.
package net.minecraft.client.renderer;

import java.util.Set;

public interface MultiBufferSource {
    static BufferSource create(int size, Set<?> fixedBuffers) { return new BufferSource(size); }

    class BufferSource implements MultiBufferSource {
        public final int size;
        public int framesEnded;
        public boolean closed;

        public BufferSource(int size) { this.size = size; }

        public void endFrame() { framesEnded++; }

        public void close() { closed = true; }
    }
}
