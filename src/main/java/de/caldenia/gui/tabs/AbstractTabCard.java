package de.caldenia.gui.tabs;

import javax.swing.JPanel;

/**
 * A card of a tab, known by its name.
 */
public abstract class AbstractTabCard extends JPanel {

  public AbstractTabCard(String name) {
    setName(name);
  }
}
