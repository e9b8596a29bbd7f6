/*
 * One public setter compares the new text against the shown text and calls TextView.setText only
 * on a real change. Spanned text is compared with equals, and other text is compared character by
 * character.
 */
package adapters;

import android.text.Spanned;
import android.widget.TextView;

/**
 * Sets bound text on a view only when it differs from the shown text, so a rebind does not
 * disturb the view's selection or relayout it needlessly.
 */
public final class TextAdapters {
    private TextAdapters() {
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        // Counts as unchanged when both are the same instance, or when the new text is null and
        // the view shows nothing.
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (!haveContentsChanged(text, oldText)) {
            return;
        }
        view.setText(text);
    }

    /**
     * Null-aware and case-sensitive. A length difference returns true without a scan, so "ab"
     * against "abc" is true at the length check, while "ab" against "ab" scans both characters and
     * returns false.
     */
    private static boolean haveContentsChanged(CharSequence text, CharSequence oldText) {
        if ((text == null) != (oldText == null)) {
            return true;
        } else if (text == null) {
            return false;
        }
        int length = text.length();
        if (length != oldText.length()) {
            return true;
        }
        for (int i = 0; i < length; i++) {
            if (text.charAt(i) != oldText.charAt(i)) {
                return true;
            }
        }
        return false;
    }
}
