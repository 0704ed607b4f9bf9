package net.draverix.physics.ragdoll;

/**
 * A ragdoll that belongs to a block (such as a vine) rather than an entity.
 */
public class DynamicRagdoll extends Ragdoll {

}
