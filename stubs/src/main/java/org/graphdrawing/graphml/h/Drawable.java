// Stand-in for the commercial graph library that can't be had here: a background drawable.
package org.graphdrawing.graphml.h;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Something painted behind the nodes of a GraphView, in graph coordinates.
 */
public interface Drawable {

  void paint(Graphics2D g);

  Rectangle getBounds();
}
