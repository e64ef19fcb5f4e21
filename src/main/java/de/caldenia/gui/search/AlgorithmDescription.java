/*
 * Shows the HTML page at a URL, read-only, in a scrolling editor pane.
 */
package de.caldenia.gui.search;

import java.io.IOException;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;

/**
 * Shows the description page of an algorithm.
 */
public class AlgorithmDescription extends JScrollPane {

  public AlgorithmDescription(URL page) {
    JEditorPane pane = new JEditorPane();
    pane.setEditorKit(new HTMLEditorKitCaldeniaSearch());
    pane.setEditable(false);
    try {
      pane.setPage(page);
    } catch (IOException e) {
      // A page that fails to load leaves a one-line notice in the pane instead of an exception
      // from the constructor.
      pane.setText("<html>Could not load</html>");
    }
    setViewportView(pane);
  }
}
