// Stand-in for the commercial graph library that can't be had here: a graph of nodes.
package org.graphdrawing.graphml.h;

import java.util.ArrayList;
import java.util.List;

/**
 * A graph whose nodes keep their creation order.
 */
public class Graph2D {

  private final List<p> nodes = new ArrayList<p>();

  public p createNode() {
    p node = new p();
    nodes.add(node);
    return node;
  }

  /** The nodes in creation order. */
  public List<p> nodes() {
    return nodes;
  }

  public void clear() {
    nodes.clear();
  }
}
