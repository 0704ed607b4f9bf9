/*
 * Accepts vertex calls and discards them, so a model can be rendered without drawing anything.
 */
package net.draverix.physics;

import net.minecraft.class_4588;

/**
 * Drops every vertex it is given.
 */
public class DummyVertexConsumer implements class_4588 {

	@Override
	public class_4588 method_22912(double x, double y, double z) {
		// Returning itself lets chained vertex calls continue.
		return this;
	}

	@Override
	public class_4588 method_22913(float u, float v) {
		return this;
	}

	@Override
	public void method_1344() {
	}

}
