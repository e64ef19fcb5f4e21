/*
 * A card whose one option is the path of an SVG file, typed into a text field or picked with a
 * file chooser. Each edit of the field re-checks whether the card can run, and running it gives
 * the manager the network and the file before asking it to set the background.
 */
package de.caldenia.visualization.background.gui.tab;

import de.caldenia.base.Mediator;
import de.caldenia.base.Network;
import de.caldenia.gui.tabs.AbstractAlgorithmCard;
import de.caldenia.visualization.background.BackgroundSVGManager;

import java.awt.BorderLayout;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Puts a vector image from an SVG file behind the network.
 */
public class BackgroundSVGCard extends AbstractAlgorithmCard
{

	private final BackgroundSVGManager manager;
	private final JTextField file = new JTextField();

	public BackgroundSVGCard(String name, Mediator mediator, BackgroundSVGManager manager)
	{
		super(name, mediator);
		this.manager = manager;
		JButton browse = new JButton("browse");
		browse.addActionListener(e -> {
			JFileChooser chooser = new JFileChooser();
			// The filter narrows only what the chooser shows; a path typed into the field is taken
			// whatever its extension.
			chooser.setFileFilter(new FileNameExtensionFilter("vector images", "svg"));
			if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)
			{
				file.setText(chooser.getSelectedFile().getPath());
			}
		});
		file.getDocument().addDocumentListener(new DocumentListener()
		{
			@Override
			public void insertUpdate(DocumentEvent e)
			{
				optionValueChanged();
			}

			@Override
			public void removeUpdate(DocumentEvent e)
			{
				optionValueChanged();
			}

			@Override
			public void changedUpdate(DocumentEvent e)
			{
				optionValueChanged();
			}
		});
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(file, BorderLayout.CENTER);
		panel.add(browse, BorderLayout.EAST);
		// An empty field counts as no value, so the run button stays disabled until some text is
		// there; whether the path exists is not checked here.
		addOption("file", panel, () -> file.getText().isEmpty() ? null : file.getText());
	}

	@Override
	protected void run(Network network)
	{
		manager.setNetwork(network);
		manager.setInputFile(new File(file.getText()));
		manager.doSetBackgroundSVG();
	}

}
