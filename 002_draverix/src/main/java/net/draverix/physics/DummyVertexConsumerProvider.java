/*
 * Returns one shared DummyVertexConsumer for every render layer; it is created once in the
 * constructor.
 */
package net.draverix.physics;

import net.minecraft.class_1921;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

public class DummyVertexConsumerProvider implements class_4597 {

    public DummyVertexConsumer dummy;


    public DummyVertexConsumerProvider() {
        dummy = new DummyVertexConsumer();
    }

    @Override
    public class_4588 getBuffer(class_1921 renderLayer) {
        // method_23516 is still called on each requested layer, even though every layer gets the
        // same consumer.
        renderLayer.method_23516();
        return dummy;
    }

}
