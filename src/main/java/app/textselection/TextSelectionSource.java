/*
 * Read side of a text selection: all texts, the selected ones, a change flag and a change
 * listener.
 */
package app.textselection;

import java.util.List;

import functions.AdCompletion;

public interface TextSelectionSource {
     List getSelectedTexts();

     List getTexts();

    void setOnTextSelectionChangeListener( AdCompletion listener );

    boolean getHasChanges();
}
