/*
 * Fits the layout onto a chosen reference network's layout by moving, turning and scaling it
 * uniformly, pairing node i with reference node i. The dropdown lists the names of the mediator's
 * network bundles, and at run time its selected index picks the bundle from that same list. run
 * first takes both centroids over the paired nodes, then sums dot and cross products of the
 * centred pairs to get the angle and scale. Finally it maps every node of the layout, paired or
 * not, through that one transform.
 */
package de.caldenia.visualization.geometry.gui.tab;

import de.caldenia.base.Mediator;
import de.caldenia.base.Network;
import de.caldenia.base.NetworkBundle;
import de.caldenia.gui.tabs.AbstractAlgorithmCard;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;

import org.graphdrawing.graphml.h.p;

/**
 * Moves, turns and scales the layout to fit a reference network's layout best in the
 * least-squares sense, the nodes of both paired in their order.
 */
public class ProcrustesCard extends AbstractAlgorithmCard {

	private final JComboBox<String> reference;

	public ProcrustesCard(String name, final Mediator mediator) {
		super(name, mediator);
		reference = addChoice("reference network", () -> {
			List<String> names = new ArrayList<String>();
			for (NetworkBundle bundle : mediator.getNetworkBundles()) {
				names.add(bundle.getName());
			}
			return names;
		});
	}

	@Override
	protected void run(Network network) {
		List<p> nodes = network.getGraph2D().nodes();
		List<p> target = mediator.getNetworkBundles().get(reference.getSelectedIndex()).getNetwork()
				.getGraph2D().nodes();
		// Only the first min(n, m) nodes are paired, so extra nodes in either list have no effect
		// on the fit.
		int pairs = Math.min(nodes.size(), target.size());
		// With zero pairs the means below would be 0/0, so the card refuses to run.
		if (pairs == 0) {
			throw new IllegalStateException("no nodes to pair");
		}
		double mx = 0, my = 0, rx = 0, ry = 0;
		for (int i = 0; i < pairs; i++) {
			// Each term is divided by pairs, so the sums end as the means of the paired centres.
			mx += nodes.get(i).getCenterX() / pairs;
			my += nodes.get(i).getCenterY() / pairs;
			rx += target.get(i).getCenterX() / pairs;
			ry += target.get(i).getCenterY() / pairs;
		}
		// dot and cross sum up the products of the centred pairs; their angle is the best turn.
		double dot = 0, cross = 0, norm = 0;
		for (int i = 0; i < pairs; i++) {
			double ax = nodes.get(i).getCenterX() - mx;
			double ay = nodes.get(i).getCenterY() - my;
			double bx = target.get(i).getCenterX() - rx;
			double by = target.get(i).getCenterY() - ry;
			dot += ax * bx + ay * by;
			cross += ax * by - ay * bx;
			norm += ax * ax + ay * ay;
		}
		// The scale is the length of (dot, cross) over the summed squared lengths of the centred
		// layout. It stays 1 when all paired nodes sit on their centroid. Example: if the target
		// is the layout turned 90 degrees and doubled, a = (1, 0) pairs with b = (0, 2), giving
		// dot 0, cross 2 and norm 1, so scale 2 and angle 90 degrees.
		double scale = norm == 0 ? 1 : Math.hypot(dot, cross) / norm;
		double angle = Math.atan2(cross, dot);
		double cos = scale * Math.cos(angle);
		double sin = scale * Math.sin(angle);
		for (p node : nodes) {
			double dx = node.getCenterX() - mx;
			double dy = node.getCenterY() - my;
			// Each node is taken relative to its own centroid, turned and scaled, then placed
			// around the reference centroid.
			node.setCenter(rx + cos * dx - sin * dy, ry + sin * dx + cos * dy);
		}
	}

}
