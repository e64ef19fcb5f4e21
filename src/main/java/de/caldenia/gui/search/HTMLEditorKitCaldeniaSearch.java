package de.caldenia.gui.search;

import de.caldenia.gui.htmlPopup.HTMLEditorKitCaldenia;

import javax.swing.text.Document;
import javax.swing.text.html.HTMLDocument;

/**
 * Editor kit for the search field whose documents have their asynchronous
 * load priority set to -1, so they are loaded synchronously. See
 * {@link HTMLDocument#setAsynchronousLoadPriority(int)}.
 */
public class HTMLEditorKitCaldeniaSearch extends HTMLEditorKitCaldenia {

  /**
   * {@inheritDoc}
   * 
   * Additionally, sets the priority of the {@link HTMLDocument} to -1.
   */
  @Override
  public Document createDefaultDocument() {
    HTMLDocument document = (HTMLDocument) super.createDefaultDocument();
    // A negative priority makes the document load synchronously, so its content is in place as
    // soon as setting it returns.
    document.setAsynchronousLoadPriority(-1);
    return document;
  }
}
