package de.caldenia.visualization.geometry.gui.tab;

import de.caldenia.base.Mediator;
import de.caldenia.base.Network;
import de.caldenia.base.NetworkBundle;
import de.caldenia.gui.tabs.AbstractAlgorithmCard;

import java.awt.geom.Point2D;

import org.graphdrawing.graphml.h.Graph2D;
import org.graphdrawing.graphml.h.p;

/**
 * Scales the layout about its centre so that its size becomes the average size of all open
 * networks' layouts.
 */
public class ScaleToAverageSizeCard extends AbstractAlgorithmCard {

	public ScaleToAverageSizeCard(String name, Mediator mediator) {
		super(name, mediator);
	}

	@Override
	protected void run(Network network) {
		double average = 0;
		for (NetworkBundle bundle : mediator.getNetworkBundles()) {
			average += size(bundle.getNetwork().getGraph2D()) / mediator.getNetworkBundles().size();
		}
		double size = size(network.getGraph2D());
		if (size > 0) {
			ScaleCard.scale(network.getGraph2D(), average / size);
		}
	}

	/** The mean distance of the nodes from their centre. */
	private static double size(Graph2D graph) {
		Point2D c = ScaleCard.center(graph);
		double sum = 0;
		for (p node : graph.nodes()) {
			sum += c.distance(node.getCenterX(), node.getCenterY());
		}
		return sum / graph.nodes().size();
	}

}
