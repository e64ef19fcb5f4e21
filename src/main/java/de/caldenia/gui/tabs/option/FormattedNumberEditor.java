package de.caldenia.gui.tabs.option;

import java.text.NumberFormat;

import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.NumberFormatter;

/**
 * A {@link JSpinner.DefaultEditor} that enforces a number format on the text field of a
 * JSpinner.
 * 
 */
public class FormattedNumberEditor extends JSpinner.DefaultEditor {

  public FormattedNumberEditor(JSpinner spinner, NumberFormat format) {
    super(spinner);

    NumberFormatter formatter = new NumberFormatter(format);
    // Parsed text becomes a Double, which matches the double option items.
    formatter.setValueClass(Double.class);

    JFormattedTextField txtField = getTextField();
    // The default editor's text field is read-only, so editing is switched on explicitly.
    txtField.setEditable(true);
    txtField.setFormatterFactory(new DefaultFormatterFactory(formatter));
  }
}
