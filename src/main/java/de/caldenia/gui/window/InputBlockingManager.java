/*
 * Lays a transparent glass pane over a frame; block makes it visible with the wait cursor, taking
 * mouse and key events from the components beneath until unblock hides it again.
 */
package de.caldenia.gui.window;

import java.awt.Cursor;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Blocks the input to a window with a glass pane that shows the wait cursor and swallows mouse
 * and key events.
 */
public class InputBlockingManager {

  private final JPanel glassPane = new JPanel();

  public InputBlockingManager(JFrame frame) {
    glassPane.setOpaque(false);
    glassPane.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    // Registering this empty adapter is what makes the visible glass pane receive the mouse events
    // instead of the components below it.
    MouseAdapter swallowMouse = new MouseAdapter() {
    };
    glassPane.addMouseListener(swallowMouse);
    glassPane.addMouseMotionListener(swallowMouse);
    glassPane.addMouseWheelListener(swallowMouse);
    glassPane.addKeyListener(new KeyAdapter() {
      @Override
      public void keyPressed(KeyEvent e) {
        e.consume();
      }

      @Override
      public void keyTyped(KeyEvent e) {
        e.consume();
      }
    });
    frame.setGlassPane(glassPane);
  }

  public void block() {
    glassPane.setVisible(true);
    // Focus moves to the glass pane so that its key listener gets the keyboard input.
    glassPane.requestFocusInWindow();
  }

  public void unblock() {
    glassPane.setVisible(false);
  }
}
