package de.caldenia.visualization.layout;

import java.util.List;

import org.graphdrawing.graphml.h.Graph2D;
import org.graphdrawing.graphml.h.p;

/**
 * Puts the nodes of a graph on a square grid, row by row in their order.
 */
public class QuickLayouter {

	private final int distance;

	/**
	 * @param distance the distance between neighbouring grid points
	 */
	public QuickLayouter(int distance) {
		this.distance = distance;
	}

	public void doLayout(Graph2D graph) {
		List<p> nodes = graph.nodes();
		int columns = (int) Math.ceil(Math.sqrt(nodes.size()));
		for (int i = 0; i < nodes.size(); i++) {
			nodes.get(i).setCenter(i % columns * distance, i / columns * distance);
		}
	}

}
