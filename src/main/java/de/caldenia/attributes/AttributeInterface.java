package de.caldenia.attributes;

import org.graphdrawing.graphml.h.p;

/**
 * An attribute: one value of type T for each node that has it.
 */
public interface AttributeInterface<T> {

  void set(p node, T value);

  /** @return the node's value, or null where it has none */
  T get(p node);
}
