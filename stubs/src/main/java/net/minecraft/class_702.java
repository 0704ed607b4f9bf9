// Stand-in for the game's ParticleManager: records the vanilla block-break particles it adds.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_702 {
    public final List<class_2338> blockBreakParticles = new ArrayList<>();

    public void addBlockBreakParticles(class_2338 pos, class_2680 state) {
        if (!state.method_26215()) blockBreakParticles.add(pos);
    }
}
