package de.caldenia.io;

import de.caldenia.base.Network;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads one file format into a network.
 */
public interface InputHandler {

  String getFileFormatDescription();

  /** The key of the format's name in the language file. */
  String getFileFormatID();

  /** The extensions of the files this handler reads, without the dot. */
  String[] getFileNameExtensions();

  /** @return the options of the input, or null where there are none */
  IOOptions getInputOptions();

  boolean isInputOptionsEnabled();

  boolean isLayoutEnabled();

  void read(InputStream stream, Network network) throws IOException;

  boolean canRead();

  /** Whether the network still needs a layout after read. */
  boolean doLayoutAfterLoading();
}
