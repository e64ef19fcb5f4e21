package de.caldenia.eventnet.R;

import de.caldenia.eventnet.transformation.Transformation;
import de.caldenia.eventnet.transformation.resultComposer.ConditionalResultComposer;
import de.caldenia.eventnet.transformation.resultComposer.ExcludingDyadSampler;
import de.caldenia.eventnet.transformation.resultComposer.RateResultComposer;
import de.caldenia.eventnet.transformation.resultComposer.ResultComposer;
import de.caldenia.eventnet.transformation.statistics.Statistic;

import java.io.Serializable;

/**
 * This class is the Container for all statistics that incorporates the controlling logic
 * for the calculation of the Transformation interface.
 * 
 */
public class RTransformationContainer extends RContainer implements Serializable {

  private static final long serialVersionUID = 1L;
  private Statistic[] m_statistics;
  /**
   * Transient, so the transformation is not serialized with the container. After deserialization
   * it is null until the container is assembled again.
   */
  private transient Transformation m_transformation;

  /**
   * Sets the statistic to the Transformation-Container.
   * 
   * @param statistics the statistic that should be used.
   */
  public void setStatistics(Statistic[] statistics) {
    this.m_statistics = statistics;
    // Reports the change to the base container, so the new statistics are used only after another
    // assembly.
    somethingChanged();
  }

  @Override
  protected boolean assembleHook() {
    if (assembleTransformation()) {
      m_status = "assembly successfull: start with computeTransformation";
      return true;
    } else {
      return false;
    }
  }

  boolean assembleTransformation() {
    // Null or empty statistics fail the assembly and leave any earlier transformation object in
    // place.
    if (m_statistics != null && m_statistics.length > 0) {
      m_transformation =
          new Transformation(m_statistics, m_network, m_eventHandler, m_timeRange);
      return true;
    } else {
      m_status = "assembly failed: no statistics defined";
      return false;
    }
  }

  /**
   * For the use of a conditional-Likelihood (ResultComposer class) or checking the
   * statistics for every event for a specified network
   * 
   * @return a tuple of result data
   */
  public String[][] computeConditionalTransformation() {
    if (m_assembled) {
      ResultComposer resultComposer = new ConditionalResultComposer();
      m_transformation.transform(resultComposer, true); // the boolean is for expensive
                                                        // statistics
      m_status = "computed transformation: reassemble for further runs";
      // One run per assembly. A second compute call without reassembling returns the empty result.
      m_assembled = false;
      return resultComposer.getResults();
    } else {
      m_status = "first assemble the container";
      // Returns a one-row array with no columns rather than null, so callers must check the status
      // to tell failure apart.
      return new String[][] {{}};
    }
  }

  /**
   * Return the result of the transformation of the statistic and uses a rate-Model
   * 
   * @param caseRatio defines the ratio of able test cases to all others. For each test
   *          case c, <em>caseRatio</em> negative events are selected in addition as
   *          control group
   * @return a tuple of result data
   */
  public String[][] computeRateTransformation(int caseRatio) {
    if (m_assembled) {
      ResultComposer resultComposer =
          new RateResultComposer(new ExcludingDyadSampler(), caseRatio);
      // False, so the rate model runs without the expensive statistics.
      m_transformation.transform(resultComposer, false);
      m_status = "computed transformation: reassemble for further runs";
      m_assembled = false;
      return resultComposer.getResults();
    } else {
      m_status = "first assemble the environment";
      return new String[][] {{}};
    }
  }

  /**
   * Returns the names of the statistics that are defined in the TransformationContainer.
   * 
   * @return a list of statistic identifiers.
   */
  public String[] getStatisticNames() {
    if (m_statistics != null) {
      // Names follow the order of the statistics array.
      String[] names = new String[m_statistics.length];
      for (int i = 0; i < names.length; i++) {
        names[i] = m_statistics[i].getName();
      }
      return names;
    } else {
      return new String[] {};
    }
  }


}
