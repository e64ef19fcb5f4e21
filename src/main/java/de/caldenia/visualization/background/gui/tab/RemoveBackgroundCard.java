/*
 * Clears a network's whole background. Running the card sets the background colour to null and
 * then removes the visualization background drawables.
 */
package de.caldenia.visualization.background.gui.tab;

import de.caldenia.base.Mediator;
import de.caldenia.base.Network;
import de.caldenia.gui.tabs.AbstractAlgorithmCard;

/**
 * Takes away the background colour and every background drawable.
 */
public class RemoveBackgroundCard extends AbstractAlgorithmCard
{

	public RemoveBackgroundCard(Mediator mediator)
	{
		super("remove background", mediator);
	}

	@Override
	protected void run(Network network)
	{
		network.setBackgroundColor(null);
		network.removeVisualizationBGDrawables();
	}

}
