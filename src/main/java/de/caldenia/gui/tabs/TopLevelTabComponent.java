package de.caldenia.gui.tabs;

/**
 * This interface should be implemented by the component that contains every tab that
 * displays an {@link AbstractAlgorithmCard} for a executing an algorithm.<br>
 * It is used to inform the tab of status changes in the algorithm execution.
 *
 */
public interface TopLevelTabComponent {

	/**
	 * Tells the component which algorithm it processes.
	 * 
	 * @param alg
	 * 			the algorithm card the component works with
	 */
	void setAlgorithm(AbstractAlgorithmCard alg);
	
	/**
	 * A message by the card stating if the algorithm can now be run or not.
	 * 
	 * @param algorithmRunnable
	 * 			is the algorithm runnable?
	 */
	void runnabilityStatusChanged(boolean algorithmRunnable);
	
	/**
	 * Informs the tab that the algorithm just launched has finished.
	 * 
	 * @param success
	 * 			did the algorithm execution succeed or fail?
	 */
	void algorithmFinished(boolean success);
	
}
