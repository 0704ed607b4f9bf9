/*
 * Wraps a single public, mutable set of primitive longs, which starts empty when constructed.
 */
package net.draverix.physics.smoke;

import it.unimi.dsi.fastutil.longs.LongOpenHashSet;
import it.unimi.dsi.fastutil.longs.LongSet;

public class FireChunk {

    public LongSet fire;

    public FireChunk() {
        fire = new LongOpenHashSet();
    }

}
