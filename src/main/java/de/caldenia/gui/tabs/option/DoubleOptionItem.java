package de.caldenia.gui.tabs.option;

/**
 * An option item that holds a double value. Typically used to model algorithm properties
 * that directly correspond to such a value.
 * 
 * 
 */
public class DoubleOptionItem extends MultipleLimitDoubleOptionItem {

  /**
   * Creates an option item containing a double value.
   * 
   * @param val
   *          the initial value
   * @param min
   *          the smallest allowed double value
   * @param max
   *          the biggest allowed double value
   * @param step
   *          the value by which the double is increased or decreased when the
   *          user changes it interactively
   * @param grid
   *          the distance between two ticks on the scroll bar.
   * @param stringFormat
   *          the format used to display the value
   */
  public DoubleOptionItem(double val, double min, double max, double step,
      double grid, String stringFormat) {
    // Both limit pairs are given the same min and max.
    super(val, min, max, min, max, step, grid, stringFormat);
  }

  /**
   * Creates an option item containing a double value.
   * 
   * @param val
   *          the initial value
   * @param min
   *          the smallest allowed value
   * @param max
   *          the biggest allowed value
   * @param step
   *          the value by which the double is increased or decreased when the
   *          user changes it interactively
   * @param grid
   *          the distance between two ticks on the scroll bar.
   */
  public DoubleOptionItem(double val, double min, double max, double step,
      double grid) {
    // The same as the constructor above, but without a display format.
    super(val, min, max, min, max, step, grid);
  }

  /**
   * Creates an option item containing a double value. The step value and the grid
   * are equal to this value.
   * 
   * @param val
   *          the initial value
   * @param min
   *          the smallest allowed value
   * @param max
   *          the biggest allowed value
   * @param step
   *          the value by which the double is increased or decreased when the
   *          user changes it interactively and the distance between two ticks 
   *          on the scroll bar.
   */
  public DoubleOptionItem(double val, double min, double max, double step) {
    // The step is also used as the grid. For example, a step of 0.5 puts ticks every 0.5.
    this(val, min, max, step, step);
  }

  /**
   * Creates an option item containing a double value. This version is not bounded.
   * The step value and the grid equals this value.
   * 
   * @param val
   *          the initial value
   * @param step
   *          the value by which the double is increased or decreased when the user
   *          changes it interactively
   */
  public DoubleOptionItem(double val, double step) {
    // Infinite bounds leave the value unbounded in both directions.
    this(val, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, step);
  }
}
