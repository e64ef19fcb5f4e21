/*
 * Drives the visualization tab of a real CaldeniaWindow the way a user would. Each test opens a
 * BibTeX file of three entries, chooses a card through the dropdowns, clicks the run button, and
 * checks node positions, labels, attributes or the view's background. A new Mediator and window
 * are built on the event dispatch thread before each test and disposed after it. Helpers wait for
 * a network by polling the bundle count, walk the component tree to find widgets, and rethrow
 * failures from invokeAndWait unwrapped.
 */
package de.caldenia.gui.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.caldenia.base.Mediator;
import de.caldenia.base.Network;
import de.caldenia.gui.tabs.AbstractAlgorithmCard;
import de.caldenia.visualization.mapping.SVGBackgroundDrawable;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.graphdrawing.graphml.h.p;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class VisualizationTabTest {

  /**
   * Three entries give three nodes, which the grid puts at (0,0), (50,0) and (0,50); the expected
   * numbers below rely on this. Entry c has no title.
   */
  private static final String THREE_ENTRIES =
      "@article{a, title = {T}}\n@article{b, title = {U}}\n@article{c}\n";

  private Mediator mediator;
  private CaldeniaWindow window;

  @Before
  public void showWindow() throws Throwable {
    // Each test gets its own Mediator, so networks opened in one test are not seen by another.
    mediator = new Mediator();
    SwingUtilities.invokeAndWait(() -> {
      window = new CaldeniaWindow(mediator);
      window.setVisible(true);
    });
  }

  @After
  public void closeWindow() {
    window.dispose();
  }

  private List<p> open() throws Throwable {
    File file = File.createTempFile("network", ".bib");
    Files.writeString(file.toPath(), THREE_ENTRIES);
    // The bundle count before opening shows when the new network has arrived, waiting up to five
    // seconds.
    int open = mediator.getNetworkBundles().size();
    onEdt(() -> window.open(file));
    for (int i = 0; i < 100 && mediator.getNetworkBundles().size() == open; i++) {
      Thread.sleep(50);
    }
    // An empty task on the event dispatch thread returns only after the events queued before it
    // have run, so the network is complete before its nodes are read.
    SwingUtilities.invokeAndWait(() -> { });
    return network().getGraph2D().nodes();
  }

  /** Runs the steps on the event dispatch thread, as a person's clicks would. */
  private static void onEdt(Runnable steps) throws Throwable {
    try {
      SwingUtilities.invokeAndWait(steps);
    } catch (InvocationTargetException e) {
      // Rethrows the cause, so an AssertionError raised inside the steps fails the test as itself
      // instead of as an InvocationTargetException.
      throw e.getCause();
    }
  }

  private Network network() {
    return mediator.getActiveNetworkBundle().getNetwork();
  }

  /** Chooses the cards named in the dropdowns that show them. */
  private AbstractAlgorithmCard choose(String... names) {
    // Each name is picked in whichever showing dropdown lists it. Picking a group can show a new
    // dropdown that lists the next name, as with "geometry" then "scaling".
    for (String name : names) {
      for (JComboBox<?> box : find(window.visualizationTab, JComboBox.class)) {
        if (box.isShowing() && ((DefaultComboBoxModel<?>) box.getModel()).getIndexOf(name) >= 0) {
          box.setSelectedItem(name);
          break;
        }
      }
    }
    // The tab's algorithm field holds the card that the last choice set.
    return window.visualizationTab.algorithm;
  }

  private void run() {
    // The status is checked right after the click, so the card has finished by the time doClick
    // returns.
    assertTrue(window.visualizationTab.runButton.isEnabled());
    window.visualizationTab.runButton.doClick();
    assertTrue(window.visualizationTab.status.getText().endsWith("finished"));
  }

  /**
   * Depth-first walk that adds a component before its descendants, in component order. The scaling
   * test relies on this order for its buttons.
   */
  private static <T> List<T> find(Container container, Class<T> type) {
    List<T> found = new ArrayList<T>();
    for (Component c : container.getComponents()) {
      if (type.isInstance(c)) {
        found.add(type.cast(c));
      }
      if (c instanceof Container) {
        found.addAll(find((Container) c, type));
      }
    }
    return found;
  }

  @Test
  public void choosingACardInADropdownSetsTheWindowsAlgorithm() throws Throwable {
    onEdt(() -> {
      // With no network open, the run button stays disabled even after a card is chosen.
      assertEquals("scaling", choose("geometry", "scaling").getName());
      assertFalse(window.visualizationTab.runButton.isEnabled());
      assertEquals("layout", choose("layout").getName());
      assertFalse(window.visualizationTab.runButton.isEnabled());
    });
    open();
    // Opening a network enables the run button for the card already chosen.
    assertTrue(window.visualizationTab.runButton.isEnabled());
  }

  @Test
  public void layoutPutsTheNodesBackOnTheGrid() throws Throwable {
    List<p> nodes = open();
    onEdt(() -> {
      // Moves node 1 away from its grid point (50, 0), so the layout has to put it back.
      nodes.get(1).setCenter(300, 400);
      choose("layout");
      run();
      assertEquals(50, nodes.get(1).getCenterX(), 0);
      assertEquals(0, nodes.get(1).getCenterY(), 0);
    });
  }

  @Test
  public void mappingLabelsTheNodesWithAnAttribute() throws Throwable {
    List<p> nodes = open();
    onEdt(() -> {
      JComboBox<?> attribute = find(choose("mapping"), JComboBox.class).get(0);
      // Fired so the dropdown gets its attribute names before "title" is selected.
      attribute.firePopupMenuWillBecomeVisible();
      attribute.setSelectedItem("title");
      run();
      // Entry b has the title U, and entry c has none, so its null value becomes an empty label.
      assertEquals("U", nodes.get(1).getLabelText());
      assertEquals("", nodes.get(2).getLabelText());
    });
  }

  @Test
  public void coordinatesAreWrittenIntoAttributes() throws Throwable {
    List<p> nodes = open();
    onEdt(() -> {
      choose("appearance to attribute", "coordinates");
      run();
      // Node 1 sits at grid point (50, 0), and the expected attributes are that point shifted by
      // -15 on both axes.
      assertEquals(35.0, network().getNodeAttributeManager().getAttribute("x").get(nodes.get(1)));
      assertEquals(-15.0, network().getNodeAttributeManager().getAttribute("y").get(nodes.get(1)));
    });
  }

  @Test
  public void colorCardSetsTheChosenBackgroundColor() throws Throwable {
    open();
    onEdt(() -> {
      JButton button = find(choose("background", "color"), JButton.class).get(0);
      // No colour has been chosen yet, so the run button is still disabled.
      assertFalse(window.visualizationTab.runButton.isEnabled());
      // Queued with invokeLater rather than clicked here, because the colour dialog blocks until
      // it is closed and the test must reach it first.
      SwingUtilities.invokeLater(button::doClick);
    });
    List<Window> dialog = new ArrayList<Window>();
    // Polls the windows for a showing one that holds a JColorChooser.
    for (int i = 0; i < 100 && dialog.isEmpty(); i++) {
      Thread.sleep(50);
      for (Window w : Window.getWindows()) {
        if (w.isShowing() && !find(w, JColorChooser.class).isEmpty()) {
          dialog.add(w);
        }
      }
    }
    onEdt(() -> {
      find(dialog.get(0), JColorChooser.class).get(0).setColor(Color.RED);
      for (JButton b : find(dialog.get(0), JButton.class)) {
        // OK accepts red, which the next run sets as the view's background.
        if (b.getText().equals("OK")) {
          b.doClick();
        }
      }
    });
    onEdt(() -> {
      run();
      assertEquals(Color.RED, network().getView().getBackground());
    });
  }

  @Test
  public void svgCardAddsTheImageInItsViewBoxElseItsSize() throws Throwable {
    open();
    File svg = File.createTempFile("background", ".svg");
    Files.writeString(svg.toPath(), "<svg xmlns=\"http://www.w3.org/2000/svg\" "
        + "viewBox=\"10 20 100 50\"><rect width=\"100\" height=\"50\"/></svg>");
    // The first run reads the file with viewBox 10 20 100 50, which becomes the first drawable's
    // bounds.
    onEdt(() -> {
      find(choose("background", "vector image"), JTextField.class).get(0).setText(svg.getPath());
      run();
    });
    // The file is rewritten without a viewBox, so the second run falls back to width and height;
    // "30px" gives its leading number 30.
    Files.writeString(svg.toPath(), "<svg xmlns=\"http://www.w3.org/2000/svg\" "
        + "width=\"30px\" height=\"40\"><rect width=\"30\" height=\"40\"/></svg>");
    onEdt(() -> {
      run();
      // Each run adds one more drawable and keeps the earlier ones, in order.
      assertEquals(new Rectangle(10, 20, 100, 50),
          network().getView().getBackgroundDrawables().get(0).getBounds());
      assertEquals(new Rectangle(0, 0, 30, 40),
          network().getView().getBackgroundDrawables().get(1).getBounds());
      // Painting the view into an image checks that rendering both drawables throws nothing.
      network().getView().paint(
          new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB).getGraphics());
    });
  }

  @Test
  public void removeTakesAwayColorAndDrawables() throws Throwable {
    open();
    onEdt(() -> {
      network().setBackgroundColor(Color.RED);
      network().addVisualizationBGDrawable(
          new SVGBackgroundDrawable(new Rectangle(0, 0, 1, 1), "<svg/>", "image", 0, false), true);
      choose("background", "remove background");
      run();
      assertFalse(network().getView().isBackgroundSet());
      assertTrue(network().getView().getBackgroundDrawables().isEmpty());
    });
  }

  @Test
  public void geometryTurnsTheLayoutAboutItsCentre() throws Throwable {
    List<p> nodes = open();
    onEdt(() -> {
      // The card's first spinner is the angle, set to 90 degrees.
      find(choose("geometry", "affine transformations"), JSpinner.class).get(0).setValue(90.0);
      run();
      // The centre of (0,0), (50,0) and (0,50) is (50/3, 50/3).
      assertEquals(100 / 3.0, nodes.get(0).getCenterX(), 1e-9);
      assertEquals(0, nodes.get(0).getCenterY(), 1e-9);
      // Node 1 at (50, 0) has offset (100/3, -50/3) from the centre; turned by 90 degrees this
      // becomes (50/3, 100/3), which places it at (100/3, 50).
      assertEquals(100 / 3.0, nodes.get(1).getCenterX(), 1e-9);
      assertEquals(50, nodes.get(1).getCenterY(), 1e-9);
    });
  }

  @Test
  public void procrustesFitsTheLayoutToTheReference() throws Throwable {
    // The same three entries are opened twice, so the first network serves as a reference with the
    // identical grid.
    open();
    List<p> nodes = open();
    onEdt(() -> {
      for (p node : nodes) {
        // Turns the layout by 90 degrees, doubles it and shifts it, so (x, y) becomes (7 - 2y, -3
        // + 2x). The fit can undo a transform like this exactly.
        node.setCenter(7 - 2 * node.getCenterY(), -3 + 2 * node.getCenterX());
      }
      JComboBox<?> reference =
          find(choose("geometry", "procrustes analysis"), JComboBox.class).get(0);
      reference.firePopupMenuWillBecomeVisible();
      // Index 0 is the first opened network, the untouched one.
      reference.setSelectedIndex(0);
      run();
      List<p> target = mediator.getNetworkBundles().get(0).getNetwork().getGraph2D().nodes();
      for (int i = 0; i < 3; i++) {
        assertEquals(target.get(i).getCenterX(), nodes.get(i).getCenterX(), 1e-9);
        assertEquals(target.get(i).getCenterY(), nodes.get(i).getCenterY(), 1e-9);
      }
    });
  }

  @Test
  public void scalingByTheFactorAndItsButtons() throws Throwable {
    List<p> nodes = open();
    onEdt(() -> {
      AbstractAlgorithmCard scaling = choose("geometry", "scaling");
      // Factor 2 doubles the gap of 50 between nodes 0 and 1 to 100.
      find(scaling, JSpinner.class).get(0).setValue(2.0);
      run();
      assertEquals(100, nodes.get(1).getCenterX() - nodes.get(0).getCenterX(), 1e-9);
      // The spinner's arrows come first, then the minus and the plus button.
      List<JButton> buttons = find(scaling, JButton.class);
      JButton minus = buttons.get(buttons.size() - 2);
      // The plus button scales at once by the current factor 2, so the gap grows from 100 to 200.
      buttons.get(buttons.size() - 1).doClick();
      assertEquals(200, nodes.get(1).getCenterX() - nodes.get(0).getCenterX(), 1e-9);
      minus.doClick();
      // Two minus clicks divide by 2 twice, so the gap falls from 200 to 50.
      minus.doClick();
      assertEquals(50, nodes.get(1).getCenterX() - nodes.get(0).getCenterX(), 1e-9);
    });
  }

  @Test
  public void scaleToAverageSizeOfAllOpenNetworks() throws Throwable {
    open();
    List<p> nodes = open();
    onEdt(() -> {
      for (p node : nodes) {
        node.setCenter(3 * node.getCenterX(), 3 * node.getCenterY());
      }
      // If the first network's size is s, the tripled second has size 3s and the average is 2s.
      // The second is therefore scaled by 2/3, and its gap of 150 becomes 100.
      choose("geometry", "scale to average size");
      run();
      assertEquals(100, nodes.get(1).getCenterX() - nodes.get(0).getCenterX(), 1e-9);
    });
  }
}
