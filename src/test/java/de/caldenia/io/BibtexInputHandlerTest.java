/*
 * Tests BibtexInputHandler by reading text from memory into a Network. The read helper sets the
 * general.extension property first, so the handler sees the file type, bib or txt. The tests check
 * that entries become nodes on a 50-unit grid, and that fields become node attributes in
 * first-seen order after an id taken from the key. They also check that @comment and @string
 * blocks are skipped, and that reading empty txt into a network changes nothing.
 */
package de.caldenia.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import de.caldenia.attributes.AttributeManager;
import de.caldenia.base.Network;
import de.caldenia.util.ConfigurationManager;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.graphdrawing.graphml.h.p;
import org.junit.Test;

public class BibtexInputHandlerTest {

  static final String TWO_ENTRIES = "@comment{skipped = {yes}}\n"
      + "@string{skipped = \"yes\"}\n"
      + "@article{first,\n  title = {A {B} C},\n  year = 2001,\n"
      + "  author = \"X and Y\"\n}\n"
      + "@book{second, author = {Z},\n  publisher = {P, Q}}\n";

  static Network read(Network network, String extension, String text) throws IOException {
    // The property is global and stays set after the call, so each read sets it again.
    ConfigurationManager.setProperty("general.extension", extension);
    new BibtexInputHandler().read(
        new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)), network);
    return network;
  }

  @Test
  public void readsEntriesIntoNodesOnTheGrid() throws IOException {
    Network network = read(new Network(), "bib", TWO_ENTRIES);
    List<p> nodes = network.getGraph2D().nodes();
    assertEquals(2, nodes.size());
    // The two nodes fall in the first grid row, 50 apart.
    assertEquals(50, nodes.get(1).getCenterX() - nodes.get(0).getCenterX(), 0);
    assertEquals(nodes.get(0).getCenterY(), nodes.get(1).getCenterY(), 0);

    AttributeManager am = network.getNodeAttributeManager();
    // The attribute names appear in the order their fields are first met, after id.
    assertEquals(Arrays.asList("id", "author", "title", "year", "publisher"),
        Arrays.asList(am.getAttributeNames().toArray()));
    assertEquals("first", am.getAttribute("id").get(nodes.get(0)));
    // The inner braces are kept, and only the outer delimiters are removed.
    assertEquals("A {B} C", am.getAttribute("title").get(nodes.get(0)));
    assertEquals("2001", am.getAttribute("year").get(nodes.get(0)));
    // The quoted author field is split at "and" into a list.
    assertEquals(Arrays.asList("X", "Y"), am.getAttribute("author").get(nodes.get(0)));
    assertEquals("P, Q", am.getAttribute("publisher").get(nodes.get(1)));
    // The second entry has no title, so its value is null.
    assertNull(am.getAttribute("title").get(nodes.get(1)));
  }

  @Test
  public void readsTrimmedLinesOfTxt() throws IOException {
    // Whitespace around the lines must not stop the entry from being parsed.
    Network network = read(new Network(), "txt", "   @misc{only,\n\t  title = {T}}   \n");
    p node = network.getGraph2D().nodes().get(0);
    assertEquals("only", network.getNodeAttributeManager().getAttribute("id").get(node));
    assertEquals("T", network.getNodeAttributeManager().getAttribute("title").get(node));
  }

  @Test
  public void emptyTxtLeavesTheNetworkAsItWas() throws IOException {
    Network network = read(new Network(), "bib", TWO_ENTRIES);
    // Empty txt read into the filled network must keep both nodes and their attributes.
    read(network, "txt", "");
    assertEquals(2, network.getGraph2D().nodes().size());
    assertEquals("second", network.getNodeAttributeManager().getAttribute("id")
        .get(network.getGraph2D().nodes().get(1)));
  }
}
