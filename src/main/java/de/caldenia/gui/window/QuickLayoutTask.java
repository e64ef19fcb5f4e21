package de.caldenia.gui.window;

import de.caldenia.base.Mediator;
import de.caldenia.base.Network;
import de.caldenia.io.InputBlockingTask;
import de.caldenia.util.LayoutUtils;

/**
 * Task to calculate the default Layout. Handles the problems linked to heap
 * space.
 */
class QuickLayoutTask extends InputBlockingTask {

  private final Network net;

  public QuickLayoutTask(Network net) {
    super(Mediator.getInstance());
    this.net = net;
  }

  @Override
  protected void doInBackground() {
    // A null network does nothing, though input is still blocked and unblocked around this call.
    if (net == null) {
      return;
    }
    try {
      LayoutUtils.doDefaultLayout(net);
    } catch (OutOfMemoryError e) {
      CaldeniaWindow.outOfMemory(e);
    }

  }

}
