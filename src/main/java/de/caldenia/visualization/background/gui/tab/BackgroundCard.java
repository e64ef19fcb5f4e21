/*
 * Background tab offering a color card and an SVG vector-image card, each with its own dropdown
 * entry, plus a card for removing the background. The SVG card gets a fresh BackgroundSVGManager.
 */
package de.caldenia.visualization.background.gui.tab;

import de.caldenia.base.Mediator;
import de.caldenia.gui.tabs.DropdownChooseCard;
import de.caldenia.visualization.background.BackgroundSVGManager;

/**
 * Card to show different possibilities of backgrounds.
 * 
 */
public class BackgroundCard extends DropdownChooseCard
{

	private static final String FIRST_LEVEL_LAYOUT_NAME = "type";
	private static final String TAB_NAME = "background";

	public BackgroundCard(Mediator m)
	{
		super(FIRST_LEVEL_LAYOUT_NAME, TAB_NAME);

		BackgroundColorCard background = new BackgroundColorCard(m);
		BackgroundSVGCard svgBackground = new BackgroundSVGCard("vector image", m, new BackgroundSVGManager());
		addCards(background, svgBackground);
		
		// Added in a second addCards call, so it comes after the two background choices.
		RemoveBackgroundCard removeCard = new RemoveBackgroundCard(m);
		addCards(removeCard);
	}

}
