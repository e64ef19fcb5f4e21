/*
 * Checks that a Dyad's equality and hash code follow both of its ends, and that (a, b) differs
 * from (b, a), so the order of the ends counts.
 */
package de.caldenia.eventnet.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class DyadTest {

  @Test
  public void equalityDependsOnTheOrderOfItsEnds() {
    assertEquals(new Dyad("a", "b"), new Dyad("a", "b"));
    assertEquals(new Dyad("a", "b").hashCode(), new Dyad("a", "b").hashCode());
    assertNotEquals(new Dyad("a", "b"), new Dyad("b", "a"));
  }
}
