package de.caldenia.base;

import de.caldenia.attributes.AttributeManager;

import java.awt.Color;

import org.graphdrawing.graphml.h.Drawable;
import org.graphdrawing.graphml.h.Graph2D;
import org.graphdrawing.graphml.h.GraphView;

/**
 * A network: its graph, the view that shows it and the attributes of its nodes.
 */
public class Network {

  private final Graph2D graph = new Graph2D();
  private final GraphView view = new GraphView(graph);
  private AttributeManager nodeAttributeManager = new AttributeManager();

  public Graph2D getGraph2D() {
    return graph;
  }

  public GraphView getView() {
    return view;
  }

  public AttributeManager getNodeAttributeManager() {
    return nodeAttributeManager;
  }

  /** Removes all nodes and node attributes. */
  public void clear() {
    graph.clear();
    nodeAttributeManager = new AttributeManager();
  }

  /** A null colour takes the background colour away. */
  public void setBackgroundColor(Color color) {
    view.setBackground(color);
    view.repaint();
  }

  /**
   * @param repaint whether the view repaints at once
   */
  public void addVisualizationBGDrawable(Drawable drawable, boolean repaint) {
    view.getBackgroundDrawables().add(drawable);
    if (repaint) {
      view.repaint();
    }
  }

  public void removeVisualizationBGDrawables() {
    view.getBackgroundDrawables().clear();
    view.repaint();
  }
}
