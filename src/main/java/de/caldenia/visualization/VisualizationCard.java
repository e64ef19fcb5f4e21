/*
 * Builds the top-level visualization tab as a dropdown of sub-cards: layout, mapping, geometry,
 * background, and an "appearance to attribute" group. Each sub-card receives the same Mediator.
 * The "appearance to attribute" group is itself a nested dropdown holding a single coordinates
 * control.
 */
package de.caldenia.visualization;

import de.caldenia.base.Mediator;
import de.caldenia.gui.tabs.DropdownChooseCard;
import de.caldenia.transformation.gui.tab.CoordinatesToAttributeControl;
import de.caldenia.transformation.nodeTransformation.CoordinatesToAttribute;
import de.caldenia.visualization.background.gui.tab.BackgroundCard;
import de.caldenia.visualization.geometry.gui.tab.GeometryChooseCard;
import de.caldenia.visualization.layout.gui.tab.LayoutCard;
import de.caldenia.visualization.mapping.gui.tab.MappingCard;

public class VisualizationCard extends DropdownChooseCard {

	public VisualizationCard (Mediator m) {
		// "category" is the label of this card's dropdown and "visualization" is the card's own
		// name, the same pattern the sub-cards use with "type".
		super("category","visualization");
		LayoutCard layoutCard = new LayoutCard(m); 
		MappingCard mapDropCard = new MappingCard(m);
		GeometryChooseCard geomCard = new GeometryChooseCard(m);	
		BackgroundCard backgroundCard = new BackgroundCard(m);
		DropdownChooseCard appearanceToAttributeCard = new DropdownChooseCard("type", "appearance to attribute");
		appearanceToAttributeCard.addCards(new CoordinatesToAttributeControl("coordinates", m, new CoordinatesToAttribute(), false));
		this.addCards(layoutCard, mapDropCard,geomCard, backgroundCard, appearanceToAttributeCard);
		// Runs only after every card has been added, so the hierarchy is built from the complete
		// set.
		initCardHierarchy();
	}

}
