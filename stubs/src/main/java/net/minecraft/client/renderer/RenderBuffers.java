// Stand-in for the game's (later version) RenderBuffers: its own buffer source, ended each frame and closed.
package net.minecraft.client.renderer;

import java.util.LinkedHashSet;

public class RenderBuffers {
    private final MultiBufferSource.BufferSource bufferSource = MultiBufferSource.create(1536, new LinkedHashSet<>());

    public RenderBuffers(int maxSectionBuilders) {}

    public void endFrame() { bufferSource.endFrame(); }

    public void close() { bufferSource.close(); }
}
