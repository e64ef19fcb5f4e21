package de.caldenia.gui.tabs;

/**
 * Interface for listening to changes of boolean values.
 */
public interface ValueChangeListener {
 
  /**
   * Called with the new boolean value after it changed.
   */
  void valueChanged(boolean value);
  
}
