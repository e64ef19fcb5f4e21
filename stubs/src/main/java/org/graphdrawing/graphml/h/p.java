// Stand-in for the commercial graph library that can't be had here: a node of a Graph2D.
package org.graphdrawing.graphml.h;

/**
 * A node: a box around its centre with a label text.
 */
public class p {

  private double centerX;
  private double centerY;
  private double width = 30;
  private double height = 30;
  private String labelText = "";

  public double getCenterX() {
    return centerX;
  }

  public double getCenterY() {
    return centerY;
  }

  public void setCenter(double x, double y) {
    centerX = x;
    centerY = y;
  }

  /** The left edge. */
  public double getX() {
    return centerX - width / 2;
  }

  /** The upper edge. */
  public double getY() {
    return centerY - height / 2;
  }

  public double getWidth() {
    return width;
  }

  public double getHeight() {
    return height;
  }

  public String getLabelText() {
    return labelText;
  }

  public void setLabelText(String text) {
    labelText = text;
  }
}
