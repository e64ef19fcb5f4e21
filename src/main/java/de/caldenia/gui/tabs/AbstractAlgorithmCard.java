package de.caldenia.gui.tabs;

import de.caldenia.base.Mediator;
import de.caldenia.base.Network;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import org.apache.log4j.Logger;

/**
 * A card that runs one algorithm, set by its options, on the mediator's active network.
 */
public abstract class AbstractAlgorithmCard extends AbstractTabCard {

  private static final Logger logger = Logger.getLogger(AbstractAlgorithmCard.class);

  protected final Mediator mediator;
  private final JPanel options = new JPanel(new GridBagLayout());
  private final List<Supplier<Object>> optionValues = new ArrayList<Supplier<Object>>();

  public AbstractAlgorithmCard(String name, Mediator mediator) {
    super(name);
    this.mediator = mediator;
    setLayout(new BorderLayout());
    add(options, BorderLayout.NORTH);
  }

  /**
   * Adds an option as a row of its label and component.
   *
   * @param value gives the option's value, null while it has none
   */
  protected void addOption(String label, JComponent component, Supplier<Object> value) {
    GridBagConstraints c = new GridBagConstraints();
    c.gridy = optionValues.size();
    c.anchor = GridBagConstraints.WEST;
    c.insets = new Insets(2, 2, 2, 2);
    options.add(new JLabel(label), c);
    c.gridx = 1;
    c.weightx = 1;
    c.fill = GridBagConstraints.HORIZONTAL;
    options.add(component, c);
    optionValues.add(value);
  }

  /** Adds a combo box option whose items are filled anew whenever it opens. */
  protected JComboBox<String> addChoice(String label, final Supplier<Collection<String>> items) {
    final JComboBox<String> box = new JComboBox<String>();
    box.addPopupMenuListener(new PopupMenuListener() {
      @Override
      public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
        Object chosen = box.getSelectedItem();
        box.removeAllItems();
        for (String item : items.get()) {
          box.addItem(item);
        }
        box.setSelectedItem(chosen);
      }

      @Override
      public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
      }

      @Override
      public void popupMenuCanceled(PopupMenuEvent e) {
      }
    });
    box.addActionListener(e -> optionValueChanged());
    addOption(label, box, box::getSelectedItem);
    return box;
  }

  /** Tells the window whether the card can execute now that an option's value changed. */
  protected void optionValueChanged() {
    TopLevelTabComponent tab = getTopLevelTabComponent();
    if (tab != null) {
      tab.runnabilityStatusChanged(canExecute());
    }
  }

  /** A network is open and every option has a value. */
  public boolean canExecute() {
    if (mediator.getActiveNetworkBundle() == null) {
      return false;
    }
    for (Supplier<Object> value : optionValues) {
      if (value.get() == null) {
        return false;
      }
    }
    return true;
  }

  public void execute() {
    execute(this::run);
  }

  /**
   * Runs the algorithm on the active network, repaints its view and reports the outcome to the
   * window.
   */
  protected void execute(Consumer<Network> algorithm) {
    boolean success;
    try {
      Network network = mediator.getActiveNetworkBundle().getNetwork();
      algorithm.accept(network);
      network.getView().repaint();
      success = true;
    } catch (RuntimeException e) {
      logger.error(getName() + " failed", e);
      success = false;
    }
    TopLevelTabComponent tab = getTopLevelTabComponent();
    if (tab != null) {
      tab.algorithmFinished(success);
    }
  }

  /** The algorithm, run on the given network. */
  protected abstract void run(Network network);
}
