package de.caldenia.gui.tabs.option;

/**
 * An option item that holds a factor value.
 * 
 * 
 */
public class FactorOptionItem extends MultipleLimitDoubleOptionItem {

  /**
   * A step of 0.01 gives 100 steps across [0,1].
   */
  private static final double STEP_SIZE = .01;
  
  // tick size for scroll bar of size .1
  private static final double TICK_SIZE = .1;

  /**
   * Creates an option item containing a factor value.<br>
   * The factor has to be in the interval [0,1] with an initial value equal to the given
   * factor.
   * 
   * @param val
   *          the initial factor
   */
  public FactorOptionItem(double val) {
    this(val, 0.0D, 1.0D);
  }

  /**
   * Creates an option item containing a factor value.<br>
   * The factor has to be in the interval [lower,upper] with an initial value equal to the
   * given factor.
   * 
   * @param val the initial factor
   * @param lower the smallest valid factor
   * @param upper the biggest valid factor
   */
  public FactorOptionItem(double val, double lower, double upper) {
    // The first limit pair stays fixed at 0 and 1, while lower and upper narrow the allowed
    // factor.
    super(val, 0.0D, 1.0D, lower, upper, STEP_SIZE, TICK_SIZE ); 
  }
  
  @Override
  public Double getValue() {
    // Converts the stored Number, so the result is always a Double.
    return getNumber().doubleValue();  
  }
}
