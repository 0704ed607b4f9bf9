package net.draverix.physics.verlet;

/**
 * Implementations act on the VerletSimulation passed to each method.
 */
public interface VerletConstraint
{
	/**
	 * @return true to refresh cloth positions instantly (for instances like crouching).
	 */
	boolean initAsyncData(VerletSimulation simulation);
	
	void updateBefore(double timeStep, VerletSimulation simulation);
	
	void updateAfter(double timeStep, VerletSimulation simulation);

}
