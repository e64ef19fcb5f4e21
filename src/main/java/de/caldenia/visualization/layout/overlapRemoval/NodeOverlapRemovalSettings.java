package de.caldenia.visualization.layout.overlapRemoval;

/**
 * Mutable holder of overlap removal tuning values; fields are public and carry their defaults in
 * their initializers.
 */
public class NodeOverlapRemovalSettings {

	/**
	 * Globally used seperation between nodes.
	 */
	public double nodeSeperation = 5.0;

	/**
	 * Global residual. The maximal residual 2 norm between two consecutive
	 * iterations.
	 */
	public double residualTwoNorm = 0.01;

	/**
	 * Regards the weight of the overlap error compared to the stress.
	 */
	public double stressWeightOverlap = 100.0;

	/**
	 * Iterations for the while loop.
	 */
	public int whileLoopIterations = 1000;

	/**
	 * Max factor by which we can expand the graph to resolve overlaps.
	 */
	public double maxExpansionFactor = 1.50d;

	/**
	 * Adjusts if we should use the Jacobi Precondioner.
	 */
	public boolean usePreconditioner = false;

	/**
	 * Adjusts if the whitespread of prearranged nodes is used or a simple
	 * randomization.
	 */
	public boolean doInitRandomization = true;

	/**
	 * Epsilon used for comparisions.
	 */
	public double epsilon = 1e-3;

	/**
	 * Seed used for the Randomizations.
	 */
	public int seed = 42;

	/**
	 * The node shape type that should be used globally.
	 */
	public String shapeType = "rectangle";
	
	/**
	 * All defaults come from the field initializers above.
	 */
	public NodeOverlapRemovalSettings() {
		
	}

}
