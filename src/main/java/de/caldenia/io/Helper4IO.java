package de.caldenia.io;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Helpers for reading files.
 */
public class Helper4IO {

  /** A buffered reader of the stream's UTF-8 text. */
  public static BufferedReader createBufferedStreamReader(InputStream stream) {
    return new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
  }
}
