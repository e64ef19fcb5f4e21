/*
 * Checks how FactorOptionItem ties a spinner to a slider. The slider spans 0 to 100 for the whole
 * range, while the value is held between a lower and an upper limit. A plain DoubleOptionItem
 * shows a single component.
 */
package de.caldenia.gui.tabs.option;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.swing.JSlider;
import javax.swing.JSpinner;

import org.junit.Test;

public class MultipleLimitDoubleOptionItemTest {

  @Test
  public void sliderSpansMinToMaxWhileTheValueKeepsWithinLowerAndUpper() {
    FactorOptionItem factor = new FactorOptionItem(0.5, 0.2, 0.8);
    JSpinner spinner = (JSpinner) factor.getComponent().getComponent(0);
    JSlider slider = (JSlider) factor.getComponent().getComponent(1);
    assertEquals(100, slider.getMaximum());
    // Value 0.5 shows as slider position 50, which is the value times 100.
    assertEquals(50, slider.getValue());

    // Slider 0 stands for 0.0, below the lower limit 0.2, so the value clamps to 0.2 and the
    // slider snaps back to 20.
    slider.setValue(0);
    assertEquals(0.2, factor.getValue(), 1e-9);
    assertEquals(20, slider.getValue());
    slider.setValue(100);
    assertEquals(0.8, factor.getValue(), 1e-9);
    // At the upper limit 0.8, the spinner offers no next value.
    assertNull(spinner.getNextValue());
    spinner.setValue(0.3);
    // A spinner value of 0.3 moves the slider to 30.
    assertEquals(30, slider.getValue());

    // A DoubleOptionItem built from two numbers has one child component and no slider.
    assertEquals(1, new DoubleOptionItem(7, 0.5).getComponent().getComponentCount());
  }
}
