package de.caldenia.base;

import de.caldenia.gui.window.CaldeniaWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the main window and the open networks, and knows which of them is active.
 */
public class Mediator {

  /** Offers cards still in development; set with -Dcaldenia.devel=true. */
  public static final boolean DEVEL_MODE = Boolean.getBoolean("caldenia.devel");

  private static Mediator instance;

  private CaldeniaWindow window;
  private final List<NetworkBundle> networkBundles = new ArrayList<NetworkBundle>();
  private NetworkBundle activeNetworkBundle;

  public static synchronized Mediator getInstance() {
    if (instance == null) {
      instance = new Mediator();
    }
    return instance;
  }

  public CaldeniaWindow getWindow() {
    return window;
  }

  public void setWindow(CaldeniaWindow window) {
    this.window = window;
  }

  /** The open networks in the order they were opened. */
  public List<NetworkBundle> getNetworkBundles() {
    return networkBundles;
  }

  public NetworkBundle getActiveNetworkBundle() {
    return activeNetworkBundle;
  }

  public void setActiveNetworkBundle(NetworkBundle bundle) {
    activeNetworkBundle = bundle;
  }
}
