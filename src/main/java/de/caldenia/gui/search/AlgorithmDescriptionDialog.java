/*
 * Shows an algorithm description in a dialog owned by the given frame. The constructor itself
 * makes it visible, and closing it disposes it.
 */
package de.caldenia.gui.search;

import javax.swing.JDialog;
import javax.swing.JFrame;

@SuppressWarnings("serial")
public class AlgorithmDescriptionDialog extends JDialog {

  public AlgorithmDescriptionDialog(AlgorithmDescription desc, JFrame parent) {
    super(parent, "algorithm description");
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    add(desc);
    setSize(900, 700);
    setVisible(true);
  }

}
