package de.caldenia.eventnet.R;

import de.caldenia.eventnet.network.eventprocessor.WeightFunction;

/**
 * Facade to support the calling of the R-Library. The communication happens through
 * strings.
 */
public class RLibraryFacade {

  /**
   * Returns the name of a given weight function.
   * 
   * @param weightFunction the weight function
   * @return a String description of the weight function
   */
  public String getWeightFunctionName(WeightFunction weightFunction) {
    // Throws NullPointerException when weightFunction is null, since there is no check here.
    return weightFunction.getName();

  }

  /**
   * Returns the names of the statistics that are defined in the Container.
   * 
   * @param container A container that holds information about a statistic.
   * @return a list of statistic identifiers.
   */
  public String[] getStatisticNames(RTransformationContainer container) {
    // These calls only pass through to the container, so that R callers exchange plain strings and
    // string arrays.
    return container.getStatisticNames();
  }

  /**
   * Returns the type names of the container ordered by their IDs.
   * 
   * @param container the container holding the types.
   * @return a list of type names.
   */
  public String[] getTypeNamesInIDOrder(RContainer container) {
    // The order is the one the container defines by type ID.
    return container.getTypeNamesInIDOrder();
  }

}
