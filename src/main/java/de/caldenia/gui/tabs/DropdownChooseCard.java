package de.caldenia.gui.tabs;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A card that shows one of its cards, chosen in a combo box.
 */
public class DropdownChooseCard extends AbstractTabCard {

  private final JComboBox<String> chooser = new JComboBox<String>();
  private final JPanel cards = new JPanel(new CardLayout());
  private DropdownChooseCard parent;

  /**
   * @param levelName the label of the combo box
   */
  public DropdownChooseCard(String levelName, String name) {
    super(name);
    setLayout(new BorderLayout());
    JPanel level = new JPanel(new FlowLayout(FlowLayout.LEFT));
    level.add(new JLabel(levelName));
    level.add(chooser);
    add(level, BorderLayout.NORTH);
    add(cards, BorderLayout.CENTER);
    chooser.addActionListener(e -> {
      ((CardLayout) cards.getLayout()).show(cards, (String) chooser.getSelectedItem());
      DropdownChooseCard top = this;
      while (top.parent != null) {
        top = top.parent;
      }
      TopLevelTabComponent tab = top.getTopLevelTabComponent();
      if (tab != null) {
        tab.setAlgorithm(top.getChosenAlgorithm());
      }
    });
  }

  public void addCards(AbstractTabCard... newCards) {
    for (AbstractTabCard card : newCards) {
      cards.add(card, card.getName());
      chooser.addItem(card.getName());
    }
  }

  /** Links every nested choose card to its parent; called on the top card after all addCards. */
  public void initCardHierarchy() {
    for (Component card : cards.getComponents()) {
      if (card instanceof DropdownChooseCard) {
        ((DropdownChooseCard) card).parent = this;
        ((DropdownChooseCard) card).initCardHierarchy();
      }
    }
  }

  /** The algorithm card chosen at the bottom of the combo boxes. */
  public AbstractAlgorithmCard getChosenAlgorithm() {
    Component chosen = cards.getComponent(chooser.getSelectedIndex());
    if (chosen instanceof DropdownChooseCard) {
      return ((DropdownChooseCard) chosen).getChosenAlgorithm();
    }
    return (AbstractAlgorithmCard) chosen;
  }
}
