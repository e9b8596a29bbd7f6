/*
 * Reads a view's transition name through ViewCompat; nothing is set or cached here.
 */
package app.view;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Names of views as shared element transitions know them. */
public final class ViewNames {

    private ViewNames() {
    }

    /** The view's transition name, or null when it has none. */
    public static String nameOf(View view) {
        return ViewCompat.getTransitionName(view);
    }
}
