package de.caldenia.gui.htmlPopup;

import javax.swing.text.html.HTMLEditorKit;

/**
 * The editor kit with which caldenia shows HTML pages.
 */
public class HTMLEditorKitCaldenia extends HTMLEditorKit {
}
