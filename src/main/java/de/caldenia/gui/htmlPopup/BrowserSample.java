/*
 * Opens a window that loads one fixed page into a read-only editor pane through the custom HTML
 * editor kit. If loading throws an IOException, a short HTML message is shown instead.
 */
package de.caldenia.gui.htmlPopup;

import java.awt.Dimension;
import java.io.IOException;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.WindowConstants;

/**
 * A standalone demo that shows one page through HTMLEditorKitCaldenia inside a scroll pane.
 */
public class BrowserSample {

  /**
   * @param args arguments
   */
  public static void main(String[] args) {
    JEditorPane editor_pane = new JEditorPane();
    editor_pane.setEditorKit(new HTMLEditorKitCaldenia());
    editor_pane.setEditable(false);
    String url = "http://wiki.example/index.php?title=Backbone_Layout&action=render";

    try {
      editor_pane.setPage(url);
    } catch (IOException e) {
      // The content type is set before setText so the fallback string renders as HTML instead of
      // showing literal tags.
      editor_pane.setContentType("text/html");
      editor_pane.setText("<html>Could not load</html>");
    }

    JScrollPane scrollPane = new JScrollPane(editor_pane);
    scrollPane.setPreferredSize(new Dimension(600, 400));
    JFrame f = new JFrame("Test HTML");
    // Closing this window exits the JVM, which ends the demo.
    f.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
    f.getContentPane().add(scrollPane);
    f.setPreferredSize(new Dimension(800, 600));
    f.pack();
    f.setVisible(true);
  }

}
