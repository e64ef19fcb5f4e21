package de.caldenia.visualization.layout.gui.tab;

import de.caldenia.base.Mediator;
import de.caldenia.base.Network;
import de.caldenia.gui.tabs.AbstractAlgorithmCard;
import de.caldenia.visualization.layout.QuickLayouter;

/**
 * Lays the network out on a grid, as after reading it.
 */
public class LayoutCard extends AbstractAlgorithmCard {

	public LayoutCard(Mediator mediator) {
		super("layout", mediator);
	}

	@Override
	protected void run(Network network) {
		new QuickLayouter(50).doLayout(network.getGraph2D());
	}

}
