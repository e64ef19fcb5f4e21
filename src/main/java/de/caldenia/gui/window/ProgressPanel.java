package de.caldenia.gui.window;

import de.caldenia.base.Mediator;
import de.caldenia.gui.AbstractDialog;
import de.caldenia.util.Lang;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.jdesktop.application.Task;

/** A panel showing the progress of an algorithm with stop and continue buttons. */
public class ProgressPanel extends JPanel implements Runnable {

  /** Determines whether and how much progress has been made */
  private JProgressBar bar;

  /** The text area that provides status messages. */
  private JTextArea textArea;

  /** A button to stop subsequent computations. */
  private JButton stopButton;

  /**
   * A button to continue the algorithm. Enabled after a stop.
   */
  private JButton continueButton;

  /**
   * This is the thread that runs the algorithm. For stopping and continuing
   * algorithms.
   */
  private Thread algoThread;

  /** Gives access to the main window, e.g. to change the cursor. */
  private final Mediator mediator;

  /**
   * Stores a reference to the running algorithm, which is notified on stop
   * and continue.
   */
  private Task<?, ?> algo;

  /**
   * Creates the panel and its components.
   *
   * @param mediator
   *          to obtain the main gui window
   */
  public ProgressPanel(Mediator mediator) {
    super(new BorderLayout());
    setBorder(BorderFactory.createCompoundBorder(
        BorderFactory.createEmptyBorder(2, 2, 2, 2),
        BorderFactory.createTitledBorder(Lang
            .getString("progressControl.name"))));
    this.mediator = mediator;
    algo = null;
    algoThread = null;
    add(createBarPane(), BorderLayout.CENTER);
    add(createButtonPane(), BorderLayout.PAGE_END);
  }

  /**
   * Layouts the progress bar and text area in the upper part of this component.
   *
   * @return a new panel with the upper part of this component.
   */
  protected JPanel createBarPane() {
    // to be the summary pane
    JPanel panelBar = new JPanel(new BorderLayout());

    this.bar = new JProgressBar();
    this.bar.setStringPainted(true);
    this.bar.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    // Four rows by twenty columns give the preferred size; the text starts empty.
    this.textArea = new JTextArea("", 4, 20);
    this.textArea.setMargin(new Insets(0, 5, 0, 5));
    this.textArea.setEditable(false);
    JScrollPane jsp = new JScrollPane(textArea);
    // Always showing the vertical scroll bar keeps the width steady as messages pile up.
    jsp
        .setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    jsp.setBorder(BorderFactory.createEmptyBorder(0, 5, 5, 5));

    panelBar.add(bar, BorderLayout.PAGE_START);
    panelBar.add(jsp, BorderLayout.CENTER);
    panelBar.add(Box.createVerticalStrut(6), BorderLayout.PAGE_END);
    return panelBar;
  }

  /**
   * Layouts the stop and continue button in the lower part of this
   * component.
   *
   * @return a new panel with the buttons.
   */
  protected JPanel createButtonPane() {
    JPanel panelButton = new JPanel();
    panelButton.setLayout(new BoxLayout(panelButton, BoxLayout.X_AXIS));
    panelButton.setBorder(BorderFactory.createEmptyBorder(0, 6, 5, 6));

    this.stopButton = new JButton(Lang.getString("button.stop"));
    // The mnemonic is the first character of the localized string, so that string must not be
    // empty or charAt throws.
    this.stopButton.setMnemonic(Lang.getString("button.stop.mnemonic")
        .charAt(0));
    this.stopButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        doStop();
      }
    });
    // Both buttons start disabled; setAlgorithm enables stop.
    this.stopButton.setEnabled(false);

    this.continueButton = new JButton(Lang.getString("button.continue"));
    this.continueButton.setMnemonic(Lang.getString(
        "button.continue.mnemonic").charAt(0));
    this.continueButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        doContinue();
      }
    });
    this.continueButton.setEnabled(false);

    panelButton.add(this.stopButton);
    panelButton
        .add(Box.createHorizontalStrut(AbstractDialog.BUTTON_SPACING));
    panelButton.add(this.continueButton);

    panelButton.add(Box.createGlue());

    return panelButton;
  }

  /** Performs the stop action. */
  protected void doStop() {
    // Continue is disabled first so it cannot be pressed while stopping.
    this.continueButton.setEnabled(false);
    mediator.getWindow().setCursor(
        Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    // Wakes one thread waiting on the task's monitor. setAlgorithm must have been called before,
    // since synchronizing on null throws a NullPointerException.
    synchronized (algo) {
      algo.notify();
    }

    // Only while the algorithm thread is alive: stop is disabled and the calling thread waits on
    // this panel's monitor until notified, then continue is enabled and the glass pane is hidden.
    if (algoThread != null && algoThread.isAlive()) {
      stopButton.setEnabled(false);
      synchronized (this) {
        try {
          this.wait();
        }
        catch (InterruptedException ex) {
          // An interruption is only printed; the glass pane is still hidden afterwards.
          System.out.println(ex);
        }
      }
      continueButton.setEnabled(true);
      mediator.getWindow().getGlassPane().setVisible(false);
    }
  }

  /** Performs the continue output action. */
  protected void doContinue() {
    // Wake up the algorithm waiting on its monitor
    synchronized (algo) {
      algo.notify();
    }

    // Disabled after each continue, so one press wakes the algorithm once.
    continueButton.setEnabled(false);
    stopButton.setEnabled(true);
  }

  /**
   * Just to implement Runnable
   */
  public void run() {

  }

  /**
   * Appends a non-empty message to the text area and scrolls to its end.
   *
   * @param input
   *          the message to show.
   */
  private void setMessage(String input, boolean stopped) {
    if (input != "") {
      this.textArea.append(input + "\n");
      // Moving the caret to the document's end scrolls the text area to the newest message.
      this.textArea.setCaretPosition(this.textArea.getDocument().getLength());
    }

  }

  /** Registers the worker. */
  public void setAlgorithm(Task<?, ?> worker) {
    this.algo = worker;
    stopButton.setEnabled(true);
  }

  public Thread getAlgoThread() {
    return algoThread;
  }

  public void setAlgoThread(Thread algThread) {
    algoThread = algThread;
  }

  /**
   * A MouseInputAdapter for the ProgressBar.
   */
  private class MouseInput extends MouseAdapter {
    public void mouseClicked(MouseEvent e) {
      // The point is converted from glass pane coordinates into the button panel's coordinates.
      // The continue test uses the button's bounds in that panel, edges included, and only while
      // the button is enabled.
      Point pt = e.getPoint();
      pt = SwingUtilities.convertPoint(mediator.getWindow().getGlassPane(), pt,
          stopButton.getParent());

      if (stopButton.getBounds().contains(pt)) {
        doStop();
      }
      else if (continueButton.isEnabled()
          && continueButton.getX() <= pt.x
          && pt.x <= continueButton.getWidth() + continueButton.getX()
          && continueButton.getY() <= pt.y
          && pt.y <= continueButton.getHeight() + continueButton.getY()) {
        doContinue();
      }
    }
  }

  /**
   * A MouseMotionInputAdapater for the ProgressBar
   */
  private class MouseMotionInput extends MouseMotionAdapter {

    public void mouseMoved(MouseEvent e) {
      // Uses the same coordinate conversion and continue test as the click handler.
      Point pt = e.getPoint();
      pt = SwingUtilities.convertPoint(mediator.getWindow().getGlassPane(), pt,
          stopButton.getParent());

      if (stopButton.getBounds().contains(pt)) {
        // A null cursor makes the window inherit its parent's cursor.
        mediator.getWindow().setCursor(null);
      }
      else if (continueButton.isEnabled()
          && continueButton.getX() <= pt.x
          && pt.x <= continueButton.getWidth() + continueButton.getX()
          && continueButton.getY() <= pt.y
          && pt.y <= continueButton.getHeight() + continueButton.getY()) {
        mediator.getWindow().setCursor(null);
      }
      else {
        // Anywhere other than the buttons, the wait cursor is shown.
        mediator.getWindow().setCursor(
            Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      }
    }
  }

}
