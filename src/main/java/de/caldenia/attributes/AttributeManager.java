package de.caldenia.attributes;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.graphdrawing.graphml.h.p;

/**
 * The attributes of a network's nodes, by name in order of creation.
 */
public class AttributeManager {

  private final Map<String, AttributeInterface<?>> attributes =
      new LinkedHashMap<String, AttributeInterface<?>>();

  /**
   * Creates an attribute; where the name exists already, that attribute is kept.
   */
  public <T> AttributeInterface<T> createAttribute(String name,
      AttributeStructure.AttributeType type) {
    attributes.putIfAbsent(name, new Attribute<Object>());
    return getAttribute(name);
  }

  /** @return the attribute, or null where none has that name */
  @SuppressWarnings("unchecked")
  public <T> AttributeInterface<T> getAttribute(String name) {
    return (AttributeInterface<T>) attributes.get(name);
  }

  public Set<String> getAttributeNames() {
    return attributes.keySet();
  }

  private static class Attribute<T> implements AttributeInterface<T> {

    private final Map<p, T> values = new HashMap<p, T>();

    @Override
    public void set(p node, T value) {
      values.put(node, value);
    }

    @Override
    public T get(p node) {
      return values.get(node);
    }
  }
}
