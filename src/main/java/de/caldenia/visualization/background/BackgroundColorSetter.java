/*
 * Holds a color and applies it to a network's background; setBackgroundColor must be called before
 * setColor, or the network receives null.
 */
package de.caldenia.visualization.background;

import de.caldenia.base.Network;

import java.awt.Color;

/**
 * Sets the color of the background.
 * 
 */
public class BackgroundColorSetter
{

	private Color color;

	public void setBackgroundColor(Color color)
	{
		this.color = color;
	}

	public void setColor(Network network)
	{
		network.setBackgroundColor(color);
	}

}
