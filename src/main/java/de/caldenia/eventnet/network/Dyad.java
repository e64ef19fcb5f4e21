package de.caldenia.eventnet.network;

/**
 * A class that models a dyad of two Strings.It can potentially be used as key for a map
 * as the equals-method is implemented.
 * 
 * 
 */
public class Dyad {

  public String srcName;
  public String tarName;

  /**
   * Construct an Dyad from its endpoints.
   * 
   * @param srcName
   * @param tarName
   */
  public Dyad(String srcName, String tarName) {
    this.srcName = srcName;
    this.tarName = tarName;
  }

  /**
   * Tests two objects for equality of their endpoints.
   */
  public boolean equals(final Object dyadObject) {
    if (dyadObject instanceof Dyad) {
      final Dyad dyad = (Dyad) dyadObject;
      // The order of the endpoints matters, so (a,b) and (b,a) are different dyads. Null endpoints
      // make equals and hashCode throw NullPointerException.
      return this.srcName.equals(dyad.srcName) && this.tarName.equals(dyad.tarName);
    }
    return false;
  }

  /**
   * Computes the hashcode of the dyad. It is calculated like: [a's
   * hashcode]+2[b's hashcode].
   * 
   * @return integer hashcode
   */
  public int hashCode() {
    // Doubling the target hash usually keeps swapped dyads apart. For example, hashes 1 and 3 give
    // 7 for (a,b) and 5 for (b,a). Overflow wraps silently.
    return this.srcName.hashCode() + 2 * this.tarName.hashCode();
  }

}
