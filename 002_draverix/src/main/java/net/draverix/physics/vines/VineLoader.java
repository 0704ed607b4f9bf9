/*
 * Declares operations to add and remove vine ragdolls, unload or reload all of them, respond to
 * chunk position changes, and receive a PhysicsMod.
 */
package net.draverix.physics.vines;

import net.draverix.physics.PhysicsMod;
import net.draverix.physics.ragdoll.DynamicRagdoll;
import net.minecraft.class_2338;

public interface VineLoader {
	
	public void unloadAllRagdolls();
	public void loadAllRagdolls();
	
	/**
	 * A block position is passed only when adding; removal identifies the ragdoll by its instance
	 * alone.
	 */
	public void addVineRagdoll(DynamicRagdoll vineRagdoll, class_2338 pos);
	public void removeVineRagdoll(DynamicRagdoll vineRagdoll);

	public void chunkPosChanged();
	public void setPhysicsMod(PhysicsMod physicsMod);
}
