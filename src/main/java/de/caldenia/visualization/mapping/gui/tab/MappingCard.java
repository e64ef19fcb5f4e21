/*
 * Sets each node's label to the string form of its value in a chosen node attribute, or to an
 * empty label when the value is null. The dropdown's entries are the attribute names of the active
 * network bundle, or an empty list when no bundle is active. run looks the attribute up by the
 * selected name in the network it is given.
 */
package de.caldenia.visualization.mapping.gui.tab;

import de.caldenia.attributes.AttributeInterface;
import de.caldenia.base.Mediator;
import de.caldenia.base.Network;
import de.caldenia.base.NetworkBundle;
import de.caldenia.gui.tabs.AbstractAlgorithmCard;

import java.util.Collections;

import javax.swing.JComboBox;

import org.graphdrawing.graphml.h.p;

/**
 * Labels every node with its value of a node attribute.
 */
public class MappingCard extends AbstractAlgorithmCard {

	private final JComboBox<String> attribute;

	public MappingCard(final Mediator mediator) {
		super("mapping", mediator);
		attribute = addChoice("attribute", () -> {
			NetworkBundle active = mediator.getActiveNetworkBundle();
			return active == null ? Collections.<String> emptyList()
					: active.getNetwork().getNodeAttributeManager().getAttributeNames();
		});
	}

	@Override
	protected void run(Network network) {
		AttributeInterface<Object> values = network.getNodeAttributeManager()
				.getAttribute((String) attribute.getSelectedItem());
		for (p node : network.getGraph2D().nodes()) {
			Object value = values.get(node);
			node.setLabelText(value == null ? "" : value.toString());
		}
	}

}
