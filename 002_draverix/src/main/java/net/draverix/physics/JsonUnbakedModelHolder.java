package net.draverix.physics;

import net.minecraft.class_1159;
import net.minecraft.class_793;

/**
 * The unbaked model a baked model came from, with the rotation it was baked with.
 */
public class JsonUnbakedModelHolder {

	public final class_793 model;
	public final class_1159 rotation;

	public JsonUnbakedModelHolder(class_793 model, class_1159 rotation) {
		this.model = model;
		this.rotation = rotation;
	}

}
