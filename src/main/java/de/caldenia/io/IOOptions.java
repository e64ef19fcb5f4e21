package de.caldenia.io;

/**
 * The options of an input or output format.
 */
public interface IOOptions {
}
