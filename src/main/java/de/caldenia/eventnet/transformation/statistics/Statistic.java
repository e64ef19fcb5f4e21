package de.caldenia.eventnet.transformation.statistics;

import de.caldenia.eventnet.network.EventNetwork;

import java.io.Serializable;

/**
 * An abstract class implemented by all statistics. The basic functionalities to calculate
 * and update the statistic are defined through the class. The Statistic contains also a
 * name as an identifier.
 */
public abstract class Statistic implements Serializable {
  /**
   * Serializable so that statistics can be stored inside the serializable transformation
   * container. Fields added by subclasses must be serializable too.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Serves as the identifier returned by getStatisticNames. Uniqueness is not enforced here.
   */
  private String m_name;

  /**
   * Sets the name of the Statistic.
   * 
   * @param name String representing the name.
   */
  public Statistic(String name) {
    // A null name is accepted here and is returned as null by getName.
    m_name = name;
  }

  /**
   * Calculates the value of the statistics based on the current status contained in the
   * network.
   * 
   * @param srcName the name of the source node of the event.
   * @param tarName the name of the target node of the event.
   * @param event the current event.
   * @param eventNetwork the Network this statistics works on and this whose status is
   *          used for the calculation.
   * @return the calculated double value of the statistics
   */
  public abstract double getValue(String srcName, String tarName, int event,
      EventNetwork eventNetwork);

  /**
   * Update the network internal status for the events. Does nothing by default.
   * 
   * @param evtID the ID of the event.
   * @param eventNetwork this represnets the current status of the statistics.
   */
  public void networkUpdate(int evtID, EventNetwork eventNetwork) {

  }

  /**
   * Returns the name of the statistic, used as an identifier.
   * 
   * @return the name of the Statisitc
   */
  public String getName() {
    return m_name;
  }

}
