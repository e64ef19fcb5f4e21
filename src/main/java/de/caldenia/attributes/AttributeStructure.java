package de.caldenia.attributes;

/**
 * The structure of attributes: the types their values may have.
 */
public interface AttributeStructure {

  enum AttributeType {
    Text, TextList, Decimal
  }
}
