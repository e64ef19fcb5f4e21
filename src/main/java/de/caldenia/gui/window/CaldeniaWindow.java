package de.caldenia.gui.window;

import de.caldenia.base.Mediator;
import de.caldenia.base.Network;
import de.caldenia.base.NetworkBundle;
import de.caldenia.io.BibtexInputHandler;
import de.caldenia.io.IOTask;
import de.caldenia.io.InputHandler;
import de.caldenia.util.ConfigurationManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

/**
 * The main window: one tab for each open network.
 */
public class CaldeniaWindow extends JFrame {

  private static final InputHandler[] INPUT_HANDLERS = { new BibtexInputHandler() };

  private final Mediator mediator;
  private final InputBlockingManager inputBlockingManager = new InputBlockingManager(this);
  final JTabbedPane networkTabs = new JTabbedPane();

  public CaldeniaWindow(final Mediator mediator) {
    super("caldenia");
    this.mediator = mediator;
    mediator.setWindow(this);
    setDefaultCloseOperation(EXIT_ON_CLOSE);
    // The network whose tab is shown is the active one.
    networkTabs.addChangeListener(e -> {
      for (NetworkBundle bundle : mediator.getNetworkBundles()) {
        if (bundle.getNetwork().getView() == networkTabs.getSelectedComponent()) {
          mediator.setActiveNetworkBundle(bundle);
        }
      }
    });
    add(networkTabs);
    setSize(1000, 700);
  }

  public InputBlockingManager getInputBlockingFactory() {
    return inputBlockingManager;
  }

  /**
   * Reads the file, with the input handler of its extension, into a new network shown in a tab
   * of its own; a file that no handler takes or that can't be read gives an error message.
   */
  public void open(final File file) {
    final String name = file.getName();
    final String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
    for (final InputHandler handler : INPUT_HANDLERS) {
      if (Arrays.asList(handler.getFileNameExtensions()).contains(extension)) {
        new IOTask(mediator, () -> {
          Network network = new Network();
          // The handler reads the extension from the configuration to choose its reader.
          ConfigurationManager.setProperty("general.extension", extension);
          try (InputStream stream = new FileInputStream(file)) {
            handler.read(stream, network);
          } catch (IOException e) {
            showError("Could not read " + file + ": " + e.getMessage());
            return;
          }
          mediator.getNetworkBundles().add(new NetworkBundle(name, network));
          networkTabs.addTab(name, network.getView());
          networkTabs.setSelectedComponent(network.getView());
        }).executeTask();
        return;
      }
    }
    showError("No input handler reads " + file);
  }

  private void showError(String message) {
    JOptionPane.showMessageDialog(this, message, "caldenia", JOptionPane.ERROR_MESSAGE);
  }

  /**
   * Shows the main window and opens each file named.
   */
  public static void main(final String[] args) {
    SwingUtilities.invokeLater(() -> {
      CaldeniaWindow window = new CaldeniaWindow(Mediator.getInstance());
      window.setVisible(true);
      for (String arg : args) {
        window.open(new File(arg));
      }
    });
  }
}
