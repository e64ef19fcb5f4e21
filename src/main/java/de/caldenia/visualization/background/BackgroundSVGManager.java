/*
 * Loads an SVG file as a background drawable for a network. The caller sets the input file and the
 * network, then calls doSetBackgroundSVG, which reads the whole file into a string. If a view box
 * is found, it adds the drawable to the network.
 */
package de.caldenia.visualization.background;

import de.caldenia.base.Network;
import de.caldenia.base.NetworkBundle;
import de.caldenia.visualization.mapping.SVGBackgroundDrawable;

import java.awt.Rectangle;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import org.apache.log4j.Logger;

public class BackgroundSVGManager
{

	private Network network;
	private File inputFile;
	private NetworkBundle networkBundle;

	public void setNetwork(Network network)
	{
		this.network = network;
	}

	private static final Logger logger = Logger.getLogger(BackgroundSVGManager.class);

	public void doSetBackgroundSVG()
	{

		// A missing file, a missing network or an unset file makes the call a silent no-op.
		if (inputFile != null && inputFile.exists())
		{
			if (network == null)
				return;

			String currentSVG = "";

			try
			{
				// On a read failure the error is logged and currentSVG stays empty; whether
				// anything is added then depends on getViewBox.
				currentSVG = readFile(inputFile);
			}
			catch (IOException e)
			{
				String errorMessage = "Error when reading specified SVG file: " + inputFile.getAbsolutePath();
				logger.error(errorMessage, e);
			}

			int mode = 0;
			String name = "External Vector Image";

			// Only a non-null view box produces a drawable, so content without one is ignored
			// without an error.
			Rectangle r = SVGBackgroundDrawable.getViewBox(currentSVG);
			if (r != null)
			{
				SVGBackgroundDrawable backgroundSVG = new SVGBackgroundDrawable(r, currentSVG, name, mode, false);
				network.addVisualizationBGDrawable(backgroundSVG, false);
			}
		}
	}

	private String readFile(File theFile) throws IOException
	{
		BufferedReader theReader = new BufferedReader(new FileReader(theFile));
		String line = null;
		StringBuilder theEntireFile = new StringBuilder();
		// Each line is re-terminated with the platform separator, so the original line endings are
		// not preserved.
		String lineSep = System.getProperty("line.separator");
		while ((line = theReader.readLine()) != null)
		{
			theEntireFile.append(line);
			theEntireFile.append(lineSep);
		}

		theReader.close();
		return theEntireFile.toString();
	}

	public void setInputFile(File inputFile)
	{
		this.inputFile = inputFile;

	}

	public void setNetworkBundle(NetworkBundle networkBundle)
	{
		this.networkBundle = networkBundle;
	}

}
