package de.caldenia.visualization.geometry.gui.tab;

import de.caldenia.base.Mediator;
import de.caldenia.base.Network;
import de.caldenia.gui.tabs.AbstractAlgorithmCard;

import java.awt.geom.Point2D;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.graphdrawing.graphml.h.Graph2D;
import org.graphdrawing.graphml.h.p;

/**
 * Scales the layout about its centre by a factor; the plus button does so at once, the minus
 * button scales by the inverse.
 */
public class ScaleCard extends AbstractAlgorithmCard {

	private final MultipleLimitDoubleOptionItemWithButtons factor;

	public ScaleCard(String name, Mediator mediator) {
		super(name, mediator);
		try {
			factor = new MultipleLimitDoubleOptionItemWithButtons(1.5, 1, 5, 1, 5, 0.1, 1,
					e -> execute(), e -> execute(this::shrink));
		}
		catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		addOption("factor", factor.getComponent(), factor::getValue);
	}

	@Override
	protected void run(Network network) {
		scale(network.getGraph2D(), factor.getValue());
	}

	private void shrink(Network network) {
		scale(network.getGraph2D(), 1 / factor.getValue());
	}

	/** The mean of the node centres. */
	static Point2D center(Graph2D graph) {
		double x = 0;
		double y = 0;
		for (p node : graph.nodes()) {
			x += node.getCenterX();
			y += node.getCenterY();
		}
		return new Point2D.Double(x / graph.nodes().size(), y / graph.nodes().size());
	}

	/** Scales the layout about its centre. */
	static void scale(Graph2D graph, double factor) {
		Point2D c = center(graph);
		for (p node : graph.nodes()) {
			node.setCenter(c.getX() + factor * (node.getCenterX() - c.getX()),
					c.getY() + factor * (node.getCenterY() - c.getY()));
		}
	}

}
