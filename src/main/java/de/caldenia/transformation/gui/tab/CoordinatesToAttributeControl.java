package de.caldenia.transformation.gui.tab;

import de.caldenia.base.Mediator;
import de.caldenia.base.Network;
import de.caldenia.gui.tabs.AbstractAlgorithmCard;
import de.caldenia.transformation.nodeTransformation.CoordinatesToAttribute;

/**
 * Runs a CoordinatesToAttribute on the active network.
 */
public class CoordinatesToAttributeControl extends AbstractAlgorithmCard {

  private final CoordinatesToAttribute transformation;
  private final boolean centers;

  /**
   * @param centers whether the node centres are written, else their upper-left corners
   */
  public CoordinatesToAttributeControl(String name, Mediator mediator,
      CoordinatesToAttribute transformation, boolean centers) {
    super(name, mediator);
    this.transformation = transformation;
    this.centers = centers;
  }

  @Override
  protected void run(Network network) {
    transformation.transform(network, centers);
  }
}
