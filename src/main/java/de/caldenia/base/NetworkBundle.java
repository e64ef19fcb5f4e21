package de.caldenia.base;

/**
 * One open network with the name of the file it came from.
 */
public class NetworkBundle {

  private final String name;
  private final Network network;

  public NetworkBundle(String name, Network network) {
    this.name = name;
    this.network = network;
  }

  public String getName() {
    return name;
  }

  public Network getNetwork() {
    return network;
  }
}
