package de.caldenia.gui.window;

import de.caldenia.base.Mediator;
import de.caldenia.base.Network;
import de.caldenia.base.NetworkBundle;
import de.caldenia.gui.tabs.AbstractAlgorithmCard;
import de.caldenia.gui.tabs.TopLevelTabComponent;
import de.caldenia.io.BibtexInputHandler;
import de.caldenia.io.IOTask;
import de.caldenia.io.InputHandler;
import de.caldenia.util.ConfigurationManager;
import de.caldenia.visualization.VisualizationCard;

import java.awt.BorderLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

/**
 * The main window: the visualization tab beside one tab for each open network.
 */
public class CaldeniaWindow extends JFrame {

  private static final InputHandler[] INPUT_HANDLERS = { new BibtexInputHandler() };

  private final Mediator mediator;
  private final InputBlockingManager inputBlockingManager = new InputBlockingManager(this);
  final JTabbedPane networkTabs = new JTabbedPane();
  final AlgorithmTab visualizationTab;

  public CaldeniaWindow(final Mediator mediator) {
    super("caldenia");
    this.mediator = mediator;
    mediator.setWindow(this);
    setDefaultCloseOperation(EXIT_ON_CLOSE);
    VisualizationCard visualizationCard = new VisualizationCard(mediator);
    visualizationTab = new AlgorithmTab(visualizationCard);
    // The network whose tab is shown is the active one.
    networkTabs.addChangeListener(e -> {
      for (NetworkBundle bundle : mediator.getNetworkBundles()) {
        if (bundle.getNetwork().getView() == networkTabs.getSelectedComponent()) {
          mediator.setActiveNetworkBundle(bundle);
        }
      }
      visualizationTab.runnabilityStatusChanged(visualizationTab.algorithm.canExecute());
    });
    JTabbedPane topLevelTabs = new JTabbedPane();
    topLevelTabs.addTab("visualization", visualizationTab);
    add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, topLevelTabs, networkTabs));
    visualizationTab.setAlgorithm(visualizationCard.getChosenAlgorithm());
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
   * A top-level card with one run button, for the algorithm card chosen in it, under it.
   */
  static class AlgorithmTab extends JPanel implements TopLevelTabComponent {

    final JButton runButton = new JButton("run");
    final JLabel status = new JLabel(" ");
    AbstractAlgorithmCard algorithm;

    AlgorithmTab(JPanel card) {
      super(new BorderLayout());
      add(card, BorderLayout.CENTER);
      JPanel run = new JPanel(new BorderLayout());
      run.add(runButton, BorderLayout.NORTH);
      run.add(status, BorderLayout.SOUTH);
      add(run, BorderLayout.SOUTH);
      runButton.addActionListener(e -> algorithm.execute());
    }

    @Override
    public void setAlgorithm(AbstractAlgorithmCard alg) {
      algorithm = alg;
      runnabilityStatusChanged(alg.canExecute());
    }

    @Override
    public void runnabilityStatusChanged(boolean algorithmRunnable) {
      runButton.setEnabled(algorithmRunnable);
    }

    @Override
    public void algorithmFinished(boolean success) {
      status.setText(algorithm.getName() + (success ? " finished" : " failed"));
    }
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
