package de.caldenia.visualization.mapping;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.io.StringReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;
import org.graphdrawing.graphml.h.Drawable;

import com.kitfox.svg.SVGDiagram;
import com.kitfox.svg.SVGException;
import com.kitfox.svg.SVGUniverse;

/**
 * A background drawable that paints an SVG image into its box.
 */
public class SVGBackgroundDrawable implements Drawable {

	private static final Logger logger = Logger.getLogger(SVGBackgroundDrawable.class);

	private static final Pattern ROOT = Pattern.compile("<svg\\b[^>]*>");

	private final Rectangle box;
	private final SVGDiagram diagram;

	/**
	 * @param box the box, in graph coordinates, the image is painted into
	 * @param svg the SVG text
	 * @param name the name the image is loaded under
	 */
	public SVGBackgroundDrawable(Rectangle box, String svg, String name, int mode, boolean flag) {
		this.box = box;
		SVGUniverse universe = new SVGUniverse();
		diagram = universe.getDiagram(universe.loadSVG(new StringReader(svg), name));
	}

	/**
	 * @return the root svg element's viewBox, else its width and height from 0,0, else null
	 */
	public static Rectangle getViewBox(String svg) {
		Matcher root = ROOT.matcher(svg);
		if (!root.find()) {
			return null;
		}
		String viewBox = attribute(root.group(), "viewBox");
		if (viewBox != null) {
			String[] v = viewBox.trim().split("[\\s,]+");
			return new Rectangle((int) Math.round(Double.parseDouble(v[0])),
					(int) Math.round(Double.parseDouble(v[1])), (int) Math.round(Double.parseDouble(v[2])),
					(int) Math.round(Double.parseDouble(v[3])));
		}
		String width = attribute(root.group(), "width");
		String height = attribute(root.group(), "height");
		if (width == null || height == null) {
			return null;
		}
		return new Rectangle(0, 0, (int) Math.round(leadingNumber(width)),
				(int) Math.round(leadingNumber(height)));
	}

	private static String attribute(String element, String name) {
		Matcher m = Pattern.compile("\\s" + name + "\\s*=\\s*[\"']([^\"']*)[\"']").matcher(element);
		return m.find() ? m.group(1) : null;
	}

	/** The number a length such as "120px" starts with. */
	private static double leadingNumber(String length) {
		Matcher m = Pattern.compile("^\\s*[-+]?[0-9]*\\.?[0-9]+").matcher(length);
		return m.find() ? Double.parseDouble(m.group()) : 0;
	}

	@Override
	public void paint(Graphics2D g) {
		g.translate(box.x, box.y);
		g.scale(box.width / diagram.getWidth(), box.height / diagram.getHeight());
		try {
			diagram.render(g);
		}
		catch (SVGException e) {
			logger.error("Could not paint the vector image", e);
		}
	}

	@Override
	public Rectangle getBounds() {
		return box;
	}

}
