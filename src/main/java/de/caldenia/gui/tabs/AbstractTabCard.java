package de.caldenia.gui.tabs;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * A card of a tab, known by its name.
 */
public abstract class AbstractTabCard extends JPanel {

  public AbstractTabCard(String name) {
    setName(name);
  }

  /** The component that holds the tab of this card, or null while there is none. */
  protected TopLevelTabComponent getTopLevelTabComponent() {
    return (TopLevelTabComponent) SwingUtilities.getAncestorOfClass(TopLevelTabComponent.class,
        this);
  }
}
