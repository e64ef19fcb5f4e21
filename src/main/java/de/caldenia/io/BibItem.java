package de.caldenia.io;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * One BibTeX entry: its fields by lower-case name, the citation key under "id".
 */
public class BibItem {

  private final Map<String, String> fields;

  BibItem(Map<String, String> fields) {
    this.fields = fields;
  }

  /** @return the field's value, or null where the entry lacks it */
  public String get(String field) {
    return fields.get(field);
  }

  /** The authors, the author field split at " and "; empty where there is none. */
  public List<String> getAuthor() {
    String author = fields.get("author");
    if (author == null) {
      return Collections.emptyList();
    }
    return Arrays.asList(author.split(" and "));
  }
}
