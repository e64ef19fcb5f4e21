/*
 * Reads a BibTeX source into a network with one node per entry and one attribute per field. read
 * builds a BibtexReader either from trimmed lines or straight from a buffered stream, depending on
 * a configured extension. It then clears the network, declares the id, author and per-field
 * attributes, fills each node and lays the graph out. The other methods only return fixed format
 * metadata.
 */
package de.caldenia.io;

import de.caldenia.attributes.AttributeManager;
import de.caldenia.attributes.AttributeStructure;
import de.caldenia.base.Network;
import de.caldenia.util.ConfigurationManager;
import de.caldenia.visualization.layout.QuickLayouter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;
import org.graphdrawing.graphml.h.p;

/**
 * Input hanlder to read bibtex files.
 * */

public class BibtexInputHandler implements InputHandler {

  private static final Logger logger = Logger
      .getLogger(BibtexInputHandler.class);

  @Override
  public String getFileFormatDescription() {
    return "Latex Bibtex Files";
  }

  // language file
  @Override
  public String getFileFormatID() {
    return "fileType.bibtex";
  }

  // file extension
  @Override
  public String[] getFileNameExtensions() {
    return new String[] { "bib", "txt" };
  }

  @Override
  public IOOptions getInputOptions() {
    // No options object exists, so callers get null, in line with isInputOptionsEnabled returning
    // false.
    return null;
  }

  @Override
  public boolean isInputOptionsEnabled() {
    return false;
  }

  @Override
  public boolean isLayoutEnabled() {
    return false;
  }

  @Override
  public void read(InputStream stream, Network network) throws IOException {
    // The branch follows the configured general.extension value, not the stream content; for "txt"
    // in any case the whole stream is read into memory first.
    final String extension = ConfigurationManager.getString("general.extension");
    final BibtexReader reader;

    if ("txt".equalsIgnoreCase(extension)) {
      LinkedList<String> lines = new LinkedList<String>();
      BufferedReader br = Helper4IO.createBufferedStreamReader(stream);

      String line;
      while ((line = br.readLine()) != null) {
        lines.addLast(line.trim());
      }
      // An empty stream on the txt path returns before network.clear, so the existing network
      // stays unchanged.
      if (lines.size() == 0) {
        logger.error("did not find any entries in file.");
        return;
      }
      reader = new BibtexReader(lines);
    }
    else {
      reader = new BibtexReader(Helper4IO.createBufferedStreamReader(stream));
    }

    List<BibItem> entries = reader.getEntries();

    // Clearing comes after parsing, so an exception thrown while reading leaves the old network
    // intact.
    network.clear();

    // create id and author
    network.getNodeAttributeManager().createAttribute("id",
        AttributeStructure.AttributeType.Text);
    network.getNodeAttributeManager().createAttribute("author",
        AttributeStructure.AttributeType.TextList);

    // prepare attributemanager
    AttributeManager am = network.getNodeAttributeManager();
    // Each field name the reader reports gets a text attribute; entries lacking a field leave it
    // unset in the loop below.
    for (String label : reader.getAllFields()) {
      am.createAttribute(label, AttributeStructure.AttributeType.Text);
    }

    p node;
    // go through entries list
    for (BibItem bi : entries) {
      // create node
      node = network.getGraph2D().createNode();

      // fill author for node
      am.getAttribute("author").set(node, bi.getAuthor());

      // go through all fields and set those the entry has on the node
      for (String label : reader.getAllFields()) {
        // A failure on one field is logged at debug level and skipped, so the remaining fields and
        // entries are still filled.
        try {
          String cont = bi.get(label);
          if (cont != null) {
            am.getAttribute(label).set(node, cont);
          }
        } catch (Exception e) {// catch diverse error messages if something is
                               // wrong during parsing
          logger.debug(e);
        }
      }
    }
    // Layout runs here inside read, while doLayoutAfterLoading returns false.
    new QuickLayouter(50).doLayout(network.getGraph2D());
  }

  @Override
  public boolean canRead() {
    return true;
  }

  @Override
  public boolean doLayoutAfterLoading() {
    return false;
  }
}
