// Stand-in for the game's BlockRenderManager: a block is drawn unless it is air; draws nothing.
package net.minecraft;

import java.util.Random;

public class class_776 {
    public boolean renderBlock(class_2680 state, class_2338 pos, class_1920 world, class_4587 matrices, class_4588 vertexConsumer, boolean cull, Random random) {
        return !state.method_26215();
    }
}
