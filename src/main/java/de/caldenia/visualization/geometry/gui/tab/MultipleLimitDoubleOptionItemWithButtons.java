/*
 * Extends the inherited option item by adding a minus and a plus button to its panel. The buttons
 * forward clicks to the caller's listeners, so the item itself never changes the value. Button
 * icons are loaded as classpath resources during construction, which is why the constructor can
 * throw IOException.
 */
package de.caldenia.visualization.geometry.gui.tab;

import de.caldenia.gui.tabs.option.MultipleLimitDoubleOptionItem;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * 
 * Provides an option item consisting of a MultipleLimitDoubleOptionItem and two Buttons (increase/decrease).
 * 
 */
class MultipleLimitDoubleOptionItemWithButtons extends MultipleLimitDoubleOptionItem {

	private final JPanel panel;
	final private JPanel helpPanel;
	private final Dimension buttonSize = new Dimension(45,25);
	
	private final String SCALE_IMAGE_UP = "/de/caldenia/gui/window/resources/img/16x16/plus.png";
	private final String SCALE_IMAGE_DOWN = "/de/caldenia/gui/window/resources/img/16x16/minus.png";
	private final ImageIcon PLUS_ICON;
	private final ImageIcon MINUS_ICON;

	/**
	 * Appends a minus and a plus button, wired to the given listeners, to the option item's panel.
	 */
	public MultipleLimitDoubleOptionItemWithButtons(double min, double max, double iniL, double step, double iniT,
			double iniB, double iniG, ActionListener increaseListener, ActionListener decreaseListener)
			throws IOException {
		super(min, max, iniL, step, iniT, iniB, iniG);

		// Calls the superclass getComponent explicitly, because the override below returns this
		// field, which is still null at this point.
		panel = (JPanel) super.getComponent();
		helpPanel = new JPanel();
		helpPanel.setLayout(new BorderLayout());
		helpPanel.setLayout(new GridLayout());


		// Resources are resolved relative to ScaleCard's class; ImageIO.read throws
		// IllegalArgumentException if the resource is not found, since getResource then yields
		// null.
		PLUS_ICON = new ImageIcon(
		ImageIO.read(ScaleCard.class.getResource(SCALE_IMAGE_UP)));

		MINUS_ICON = new ImageIcon(
				ImageIO.read(ScaleCard.class.getResource(SCALE_IMAGE_DOWN)));
		
		// These constraints only position the button panel if the inherited panel uses a
		// GridBagLayout; gridx 1 puts it in the second column.
		GridBagConstraints cons = new GridBagConstraints();
		cons.weightx = 0.0;
		cons.gridx = 1;
		
		JButton minusButton = new JButton(MINUS_ICON);
		minusButton.addActionListener(decreaseListener);
		minusButton.setPreferredSize(buttonSize);
		// The minus button is added first, so it sits to the left of the plus button.
		helpPanel.add(minusButton);

		JButton plusButton = new JButton(PLUS_ICON);
		plusButton.addActionListener(increaseListener);
		plusButton.setPreferredSize(buttonSize);
		helpPanel.add(plusButton);

		panel.add(helpPanel,cons);
	}

	/**
	 * Returns the inherited panel with the buttons appended, not a new wrapper.
	 */
	@Override
	public JComponent getComponent() {
		return panel;
	}


}
