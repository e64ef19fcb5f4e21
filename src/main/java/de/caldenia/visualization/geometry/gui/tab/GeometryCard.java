/*
 * Rotates every node centre by the angle from the degree spinner, about the mean of all node
 * centres, using the 2D rotation matrix. The centre comes from ScaleCard.center, and the sine and
 * cosine are worked out once before any node moves.
 */
package de.caldenia.visualization.geometry.gui.tab;

import de.caldenia.base.Mediator;
import de.caldenia.base.Network;
import de.caldenia.gui.tabs.AbstractAlgorithmCard;
import de.caldenia.gui.tabs.option.DoubleOptionItem;

import java.awt.geom.Point2D;

import org.graphdrawing.graphml.h.p;

/**
 * Turns the layout about its centre.
 */
public class GeometryCard extends AbstractAlgorithmCard {

	private final DoubleOptionItem angle = new DoubleOptionItem(90, -180, 180, 1, 45);

	public GeometryCard(String name, Mediator mediator) {
		super(name, mediator);
		addOption("rotation angle (degrees)", angle.getComponent(), angle::getValue);
	}

	@Override
	protected void run(Network network) {
		// Computed before the loop because moving nodes would shift the mean, and each node must
		// turn about the same fixed point.
		Point2D c = ScaleCard.center(network.getGraph2D());
		double radians = Math.toRadians(angle.getValue());
		double cos = Math.cos(radians);
		double sin = Math.sin(radians);
		for (p node : network.getGraph2D().nodes()) {
			double dx = node.getCenterX() - c.getX();
			double dy = node.getCenterY() - c.getY();
			// With angle 90, cos is 0 and sin is 1, so a node at offset (dx, dy) = (10, 0) from
			// the centre moves to offset (0, 10).
			node.setCenter(c.getX() + cos * dx - sin * dy, c.getY() + sin * dx + cos * dy);
		}
	}

}
