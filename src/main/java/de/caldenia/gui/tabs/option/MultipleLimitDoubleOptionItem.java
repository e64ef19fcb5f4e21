package de.caldenia.gui.tabs.option;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.text.DecimalFormat;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * An option item that holds a double value in a spinner bounded by [lower, upper]. Where min and
 * max are finite, a slider across [min, max] moves with the spinner.
 */
public class MultipleLimitDoubleOptionItem {

  private final JPanel panel = new JPanel(new GridBagLayout());
  private final JSpinner spinner;

  public MultipleLimitDoubleOptionItem(double val, double min, double max, double lower,
      double upper, double step, double grid) {
    this(val, min, max, lower, upper, step, grid, null);
  }

  /**
   * @param stringFormat the DecimalFormat pattern the value is shown in, or null
   */
  public MultipleLimitDoubleOptionItem(double val, double min, double max, double lower,
      double upper, double step, double grid, String stringFormat) {
    spinner = new JSpinner(new SpinnerNumberModel(val, lower, upper, step));
    if (stringFormat != null) {
      spinner.setEditor(new FormattedNumberEditor(spinner, new DecimalFormat(stringFormat)));
    }
    GridBagConstraints c = new GridBagConstraints();
    c.gridx = 0;
    c.weightx = 1;
    c.fill = GridBagConstraints.HORIZONTAL;
    panel.add(spinner, c);
    if (!Double.isInfinite(min) && !Double.isInfinite(max)) {
      JSlider slider = new JSlider(0, (int) Math.round((max - min) / step),
          (int) Math.round((val - min) / step));
      slider.setMajorTickSpacing((int) Math.round(grid / step));
      slider.setPaintTicks(true);
      slider.addChangeListener(
          e -> spinner.setValue(Math.max(lower, Math.min(upper, min + slider.getValue() * step))));
      spinner.addChangeListener(
          e -> slider.setValue((int) Math.round((getNumber().doubleValue() - min) / step)));
      c.gridy = 1;
      panel.add(slider, c);
    }
  }

  /** A panel in a GridBagLayout with the spinner at gridx 0. */
  public JComponent getComponent() {
    return panel;
  }

  public Number getNumber() {
    return (Number) spinner.getValue();
  }

  public Double getValue() {
    return getNumber().doubleValue();
  }
}
