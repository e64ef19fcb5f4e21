package de.caldenia.ext;

import de.caldenia.gui.tabs.AbstractTabCard;

import javax.swing.JMenu;
import javax.swing.JTabbedPane;
import javax.swing.JToolBar;

import org.apache.commons.configuration2.Configuration;

/**
 * This is the main class that an {@code Extension} has to implement.
 * <p>
 * An instance of this class will be instantiated by the {@code ExtensionLoader} upon
 * loading the respective JAR.
 * 
 * 
 */

public interface Extension {

  /**
   * The ID keys the extension's configuration entries and decides ExtensionConfig equality, so it
   * must be stable and non-null.
   */
  String getID();

  AbstractTabCard getPanel();

  /**
   * Method to get additional icons for the toolbar of the gui.
   * 
   * @param toolBar the current caldenia toolbar
   * 
   */
  void addToolbarIcons(JToolBar toolBar);

  /**
   * Adds a menu item to a already existing menu in the gui.
   * 
   * 
   * @return the menu that gets added.
   */
  JMenu createMenu();

  /**
   * Options are declared in and read back from the shared Configuration passed in.
   */
  void createOptions(Configuration option);

  void applyOptions(Configuration option);

  /**
   * Must not be null, because ExtensionConfig rejects a missing friendly name.
   */
  String getFriendlyName();

  /**
   * Method to get the creation of a separated console tab.
   * 
   * <p>
   * Create a {@code JComponent} within the console tab of the gui.
   * 
   * @param consoleTab the tabbed pane of the console
   */
  void createConsoleTab(JTabbedPane consoleTab);

  String getRequiredCaldeniaVersion();

}
