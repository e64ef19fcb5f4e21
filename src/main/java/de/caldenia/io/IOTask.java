/*
 * Runs a given Runnable on the Swing event thread while input is blocked, with the task thread
 * waiting until it finishes.
 */
package de.caldenia.io;

import de.caldenia.base.Mediator;

import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

public class IOTask extends InputBlockingTask {

  private final Runnable m_todo;

  public IOTask(Mediator mediator, Runnable toDo) {
    super(mediator);
    m_todo = toDo;
  }
  
  @Deprecated
  public IOTask(Runnable toDo) {
    this(Mediator.getInstance(),toDo);
  }

  @Override
  protected void doInBackground() {
    try {
      // invokeAndWait wraps anything the runnable throws in InvocationTargetException, which is
      // rethrown here as a RuntimeException.
      SwingUtilities.invokeAndWait(new Runnable() {

        @Override
        public void run() {
          m_todo.run();
         
        }

      });
    } catch (InterruptedException e) {
      throw new RuntimeException(e);
    } catch (InvocationTargetException e) {
      throw new RuntimeException(e);
    }
  }

}
