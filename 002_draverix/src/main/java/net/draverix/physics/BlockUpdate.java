package net.draverix.physics;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

/**
 * A block change queued for the physics step, with the state the block had before it.
 */
public class BlockUpdate {

	public final class_1937 world;
	public final class_2338 pos;
	public final class_2680 before;

	public BlockUpdate(class_1937 world, class_2338 pos, class_2680 before) {
		this.world = world;
		this.pos = pos;
		this.before = before;
	}

}
