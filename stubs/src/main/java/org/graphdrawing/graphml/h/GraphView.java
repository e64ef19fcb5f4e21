// Stand-in for the commercial graph library that can't be had here: the view of a Graph2D.
package org.graphdrawing.graphml.h;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
 * Paints its background colour, its background drawables and the nodes of one graph as labelled
 * boxes, scaled so that all of them fit.
 */
public class GraphView extends JComponent {

  private static final int MARGIN = 10;

  private final Graph2D graph;
  private final List<Drawable> backgroundDrawables = new ArrayList<Drawable>();

  public GraphView(Graph2D graph) {
    this.graph = graph;
  }

  /** The drawables painted behind the nodes; callers add and remove them here. */
  public List<Drawable> getBackgroundDrawables() {
    return backgroundDrawables;
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    Graphics2D g = (Graphics2D) graphics.create();
    g.setColor(getBackground());
    g.fillRect(0, 0, getWidth(), getHeight());

    Rectangle2D bounds = null;
    for (Drawable d : backgroundDrawables) {
      bounds = union(bounds, d.getBounds());
    }
    for (p node : graph.nodes()) {
      bounds = union(bounds, new Rectangle2D.Double(node.getX(), node.getY(), node.getWidth(),
          node.getHeight()));
    }
    if (bounds != null) {
      double scale = Math.min((getWidth() - 2 * MARGIN) / Math.max(bounds.getWidth(), 1),
          (getHeight() - 2 * MARGIN) / Math.max(bounds.getHeight(), 1));
      g.translate(MARGIN, MARGIN);
      g.scale(scale, scale);
      g.translate(-bounds.getX(), -bounds.getY());
      g.setStroke(new BasicStroke((float) (1 / scale)));
      for (Drawable d : backgroundDrawables) {
        d.paint((Graphics2D) g.create());
      }
      for (p node : graph.nodes()) {
        Rectangle2D box = new Rectangle2D.Double(node.getX(), node.getY(), node.getWidth(),
            node.getHeight());
        g.setColor(Color.ORANGE);
        g.fill(box);
        g.setColor(Color.BLACK);
        g.draw(box);
        g.drawString(node.getLabelText(), (float) node.getX(), (float) (node.getY() - 2));
      }
    }
    g.dispose();
  }

  private static Rectangle2D union(Rectangle2D bounds, Rectangle2D r) {
    return bounds == null ? r : bounds.createUnion(r);
  }
}
