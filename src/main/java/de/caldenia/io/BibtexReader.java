/*
 * Parses BibTeX text into entries of lower-case fields, gathering the field names seen across all
 * entries. Both constructors join the input into one string, then parse finds each @ block and
 * hands the body between its braces to parseEntry, which splits the key from the fields.
 */
package de.caldenia.io;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Reads the entries of a BibTeX text. Values stand in braces, which may nest, in quotes, or bare;
 * comment, string and preamble blocks are skipped.
 */
public class BibtexReader {

  private final List<BibItem> entries = new ArrayList<BibItem>();
  /**
   * Field names in order of first appearance over all entries, each kept once.
   */
  private final Set<String> allFields = new LinkedHashSet<String>();

  public BibtexReader(LinkedList<String> lines) {
    parse(String.join("\n", lines));
  }

  public BibtexReader(BufferedReader reader) throws IOException {
    StringBuilder text = new StringBuilder();
    String line;
    while ((line = reader.readLine()) != null) {
      text.append(line).append('\n');
    }
    parse(text.toString());
  }

  public List<BibItem> getEntries() {
    return entries;
  }

  /**
   * "id", then every other field name in order of first appearance, without "author".
   */
  public List<String> getAllFields() {
    List<String> fields = new ArrayList<String>();
    fields.add("id");
    fields.addAll(allFields);
    fields.remove("author");
    return fields;
  }

  private void parse(String text) {
    int at = text.indexOf('@');
    while (at >= 0) {
      int open = text.indexOf('{', at);
      if (open < 0) {
        return;
      }
      // A missing closing brace makes close the text's end, so the last entry runs to the end and
      // the loop stops as no @ follows.
      int close = closingBrace(text, open);
      String type = text.substring(at + 1, open).trim().toLowerCase();
      if (!type.equals("comment") && !type.equals("string") && !type.equals("preamble")) {
        entries.add(parseEntry(text.substring(open + 1, close)));
      }
      at = text.indexOf('@', close);
    }
  }

  private BibItem parseEntry(String body) {
    Map<String, String> fields = new LinkedHashMap<String, String>();
    int pos = body.indexOf(',');
    // The citation key is what stands before the first comma, e.g. "smith99, title = {A}" gives
    // "smith99"; an entry without a comma is all key and has no fields.
    fields.put("id", (pos < 0 ? body : body.substring(0, pos)).trim());
    int equals;
    while (pos >= 0 && (equals = body.indexOf('=', pos)) >= 0) {
      String name = body.substring(pos + 1, equals).trim().toLowerCase();
      int start = equals + 1;
      while (start < body.length() && Character.isWhitespace(body.charAt(start))) {
        start++;
      }
      int end;
      String value;
      if (start < body.length() && body.charAt(start) == '{') {
        end = closingBrace(body, start);
        value = body.substring(start + 1, end);
      } else if (start < body.length() && body.charAt(start) == '"') {
        end = start + 1;
        // A quote inside braces, as in "a {"} b", does not end the value, since depth is then
        // above 0.
        for (int depth = 0; end < body.length()
            && (body.charAt(end) != '"' || depth > 0); end++) {
          depth += body.charAt(end) == '{' ? 1 : body.charAt(end) == '}' ? -1 : 0;
        }
        value = body.substring(start + 1, end);
      } else {
        // A bare value, e.g. year = 1999, runs to the next comma or the body's end.
        end = body.indexOf(',', start);
        if (end < 0) {
          end = body.length();
        }
        value = body.substring(start, end);
      }
      // Runs of whitespace, such as the line breaks of a multi-line value, become one space.
      fields.put(name, value.trim().replaceAll("\\s+", " "));
      allFields.add(name);
      // The next comma is sought from the value's end, so commas inside a braced or quoted value
      // are not taken as separators.
      pos = body.indexOf(',', end);
    }
    return new BibItem(fields);
  }

  /** The index of the brace that closes the one at open, or the text's end. */
  private static int closingBrace(String text, int open) {
    // Depth counts from the brace at open, so in "{a{b}c}" the inner pair brings it back to 1 and
    // index 6 is returned.
    int depth = 0;
    for (int i = open; i < text.length(); i++) {
      if (text.charAt(i) == '{') {
        depth++;
      } else if (text.charAt(i) == '}' && --depth == 0) {
        return i;
      }
    }
    return text.length();
  }
}
