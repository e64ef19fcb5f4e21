/*
 * Starts the application through main with a readable BibTeX file and a file of unknown type. It
 * then polls up to 100 times, 50 ms apart, first for a visible error dialog and then for an active
 * network bundle. It checks that only the readable file got a tab, named after the file, with one
 * node per entry.
 */
package de.caldenia.gui.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.caldenia.base.Mediator;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class CaldeniaWindowTest {

  @Test
  public void startOpensATabForEachReadableFile() throws Exception {
    File bib = File.createTempFile("network", ".bib");
    Files.writeString(bib.toPath(), "@article{a, title = {T}}\n@article{b, title = {U}}\n");
    CaldeniaWindow.main(new String[] { bib.getPath(), "network.unknown" });

    JDialog error = null;
    // The dialog is not checked at once. The window list is polled for a visible JDialog, allowing
    // up to five seconds.
    for (int i = 0; i < 100 && error == null; i++) {
      Thread.sleep(50);
      for (Window w : Window.getWindows()) {
        if (w instanceof JDialog && w.isVisible()) {
          error = (JDialog) w;
        }
      }
    }
    assertTrue("no error message", error != null);
    SwingUtilities.invokeAndWait(error::dispose);

    Mediator mediator = Mediator.getInstance();
    // The active bundle is set some time after main returns, so this waits for it the same way.
    for (int i = 0; i < 100 && mediator.getActiveNetworkBundle() == null; i++) {
      Thread.sleep(50);
    }
    // The tab count is read and the window disposed on the event dispatch thread, where Swing
    // state is touched.
    SwingUtilities.invokeAndWait(() -> {
      assertEquals(1, mediator.getWindow().networkTabs.getTabCount());
      mediator.getWindow().dispose();
    });
    assertEquals(bib.getName(), mediator.getActiveNetworkBundle().getName());
    // The two @article entries give two nodes.
    assertEquals(2, mediator.getActiveNetworkBundle().getNetwork().getGraph2D().nodes().size());
  }
}
