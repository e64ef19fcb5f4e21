package de.caldenia.transformation.nodeTransformation;

import de.caldenia.attributes.AttributeInterface;
import de.caldenia.attributes.AttributeManager;
import de.caldenia.attributes.AttributeStructure.AttributeType;
import de.caldenia.base.Network;

import org.graphdrawing.graphml.h.p;

/**
 * Writes the coordinates of every node into the Decimal node attributes "x" and "y".
 */
public class CoordinatesToAttribute {

  /**
   * @param centers whether the node centres are written, else their upper-left corners
   */
  public void transform(Network network, boolean centers) {
    AttributeManager am = network.getNodeAttributeManager();
    AttributeInterface<Double> x = am.createAttribute("x", AttributeType.Decimal);
    AttributeInterface<Double> y = am.createAttribute("y", AttributeType.Decimal);
    for (p node : network.getGraph2D().nodes()) {
      x.set(node, centers ? node.getCenterX() : node.getX());
      y.set(node, centers ? node.getCenterY() : node.getY());
    }
  }
}
