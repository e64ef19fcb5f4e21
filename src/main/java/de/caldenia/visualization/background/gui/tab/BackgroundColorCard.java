/*
 * A card whose one option is a colour chosen in a dialog; the choice goes to the setter at once,
 * and running the card calls setColor with the network.
 */
package de.caldenia.visualization.background.gui.tab;

import de.caldenia.base.Mediator;
import de.caldenia.base.Network;
import de.caldenia.gui.tabs.AbstractAlgorithmCard;
import de.caldenia.visualization.background.BackgroundColorSetter;

import java.awt.Color;

import javax.swing.JButton;
import javax.swing.JColorChooser;

/**
 * Gives the network's view a background colour.
 */
public class BackgroundColorCard extends AbstractAlgorithmCard
{

	private final BackgroundColorSetter setter = new BackgroundColorSetter();
	private Color color;

	public BackgroundColorCard(Mediator mediator)
	{
		super("color", mediator);
		final JButton button = new JButton("choose");
		button.addActionListener(e -> {
			Color chosen = JColorChooser.showDialog(this, "background color", color);
			// Cancelling gives null and keeps the old colour; until a first choice, color stays
			// null and canExecute stays false.
			if (chosen != null)
			{
				color = chosen;
				setter.setBackgroundColor(chosen);
				button.setBackground(chosen);
				optionValueChanged();
			}
		});
		addOption("color", button, () -> color);
	}

	@Override
	protected void run(Network network)
	{
		setter.setColor(network);
	}

}
