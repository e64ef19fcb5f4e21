/*
 * A thread that blocks user input on the event thread, runs doInBackground on itself, then
 * unblocks input and calls succeeded back on the event thread; executeTask just starts it.
 */
package de.caldenia.io;

import de.caldenia.base.Mediator;
import de.caldenia.gui.window.InputBlockingManager;

import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

public abstract class InputBlockingTask extends Thread {

  protected final Mediator m_mediator;
  protected final InputBlockingManager blocker;

  protected InputBlockingTask(Mediator mediator) {
    super();
    blocker = mediator.getWindow().getInputBlockingFactory();
    m_mediator = mediator;

  }

  public void executeTask() {
    start();
  }

  @Override
  public final void run() {
    try {
      // invokeAndWait makes sure input is blocked before doInBackground starts.
      SwingUtilities.invokeAndWait(new Runnable() {

        @Override
        public void run() {
          blocker.block();
        }

      });

      doInBackground();
      return;
    } catch (InterruptedException e) {
      return;
    } catch (InvocationTargetException e) {
      throw new RuntimeException(e);
    } finally {
      // The finally block schedules unblock and succeeded on every exit, so succeeded also runs
      // after an interrupt or an exception.
      SwingUtilities.invokeLater(new Runnable() {

        @Override
        public void run() {
          blocker.unblock();
          succeeded();
        }
      });
    }

  }

  protected void succeeded() {
    // There is nothing to do to by default. Override if there is
    // something.
  }

  protected abstract void doInBackground();

}
