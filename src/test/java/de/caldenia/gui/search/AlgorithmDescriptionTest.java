/*
 * Writes a small HTML page to a temporary file and builds an AlgorithmDescription on its URL. It
 * then checks that the editor pane inside the viewport already holds the page text right after
 * construction, without any waiting.
 */
package de.caldenia.gui.search;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JEditorPane;
import javax.swing.text.Document;

import org.junit.Test;

public class AlgorithmDescriptionTest {

  @Test
  public void documentHoldsThePageAsSoonAsSetPageReturns() throws Exception {
    File page = File.createTempFile("description", ".html");
    Files.writeString(page.toPath(), "<html><body>backbone layout</body></html>");
    AlgorithmDescription description = new AlgorithmDescription(page.toURI().toURL());
    Document document = ((JEditorPane) description.getViewport().getView()).getDocument();
    assertTrue(document.getText(0, document.getLength()).contains("backbone layout"));
  }
}
