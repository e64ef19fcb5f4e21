package de.caldenia.gui.tabs;

import de.caldenia.attributes.AttributeInterface;
import de.caldenia.base.Mediator;
import de.caldenia.base.Network;
import de.caldenia.collections.NetworkCollection;
import de.caldenia.collections.NetworkSet;
import de.caldenia.util.Pair;

import java.util.Collections;
import java.util.List;

/**
 * This card handles algorithms that create a caldenia network instance instead of working
 * on an existing one.
 * 
 * 
 */
public abstract class NetworkCreationCard extends AbstractAlgorithmCard {

  public NetworkCreationCard(String name, Mediator mediator) {
    super(name, mediator);
  }

  @Override
  public final boolean canWorkOnCopy() {
    // There is no source network to copy, so working on a copy is never offered.
    return false;
  }

  @Override
  public final boolean workOnCopyDefault() {
    return false;
  }

  @Override
  public final boolean canExecute(boolean considerSelection) {
    // executable as soon as all options have values
    return allOptionsHaveValues(considerSelection);
  }

  @Override
  public final boolean enableSourceSelectionBox() {
    return false;
  }

  @Override
  public final boolean acceptNetworkSet(NetworkSet netSet) {
    // All network sets are rejected because the algorithm builds a new network.
    return false;
  }

  /**
   * Not final, unlike the methods above. Subclasses may override it, although there is no source
   * network whose selection could matter.
   */
  @Override
  public boolean respectSelectionLegacy() {
    return false;
  }

  @Override
  public boolean respectSelectionEnabled() {
    return false;
  }

  /**
   * Create tasks. By default, the card will create exactly one task of the algorithm with
   * no source network. Classes extending this class should override this if they want
   * more or different tasks.
   * 
   */
  @Override
  protected Iterable<AbstractAlgorithmTask> createTasks() {

    // Exactly one task with no source network. All three dependency queries return null rather
    // than empty lists.
    return Collections.singletonList(new AbstractAlgorithmTask(this, mediator) {

      @Override
      public List<Network> getDependentNetworks() {
        return null;
      }

      @Override
      public List<NetworkCollection> getDependentNetworkCollections() {
        return null;
      }

      @Override
      public List<Pair<Network, AttributeInterface<?>>> getDependentAttributes() {
        return null;
      }
    });
  }
}
