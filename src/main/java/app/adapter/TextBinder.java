/*
 * Static entry point that passes a view and its text unchanged to TextAdapters.setText.
 */
package app.adapter;

import android.widget.TextView;

import adapters.TextAdapters;

/**
 * Binds a text to a view of the front screen; see TextAdapters.setText.
 */
public final class TextBinder {
    private TextBinder() {
    }

    public static void bindText(TextView view, CharSequence text) {
        TextAdapters.setText(view, text);
    }
}
