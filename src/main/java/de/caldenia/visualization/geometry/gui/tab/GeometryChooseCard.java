package de.caldenia.visualization.geometry.gui.tab;

import de.caldenia.base.Mediator;
import de.caldenia.gui.tabs.DropdownChooseCard;

/**
 * Choose card to show several options for transforming a whole network, consisting of a <code>GeometryCard</code>, 
 * a <code>ProcrustesCard</code> and a <code>ScaleCard</code>.
 *
 **/
public class GeometryChooseCard extends DropdownChooseCard {
	
	private static final String CARD_NAME = "geometry";

	public GeometryChooseCard(Mediator m) {
		super("type", CARD_NAME);
		GeometryCard geometryCard = new GeometryCard("affine transformations", m);
		ProcrustesCard procrustesCard = new ProcrustesCard("procrustes analysis", m);
		ScaleCard scaleCard = new ScaleCard("scaling", m);
		// These three cards are always offered.
		addCards(geometryCard, procrustesCard, scaleCard);
		// The average-size scaling card is offered only when Mediator.DEVEL_MODE is set.
		if (Mediator.DEVEL_MODE) {
			ScaleToAverageSizeCard avgSizeCard = new ScaleToAverageSizeCard("scale to average size", m);
			addCards(avgSizeCard);
		}
	}
}
