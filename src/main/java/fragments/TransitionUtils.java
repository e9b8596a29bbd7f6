/*
 * Static helpers for fragment transitions; setViewVisibility gives every listed view one
 * visibility.
 */
package fragments;

import android.view.View;

import java.util.List;

/** Helpers of fragment transitions. */
public final class TransitionUtils {
    private TransitionUtils() {
    }

    /** Gives every view the visibility (View.VISIBLE, View.INVISIBLE or View.GONE). */
    public static void setViewVisibility(int visibility, List<View> views) {
        // Walks from the last view to the first; an empty list changes nothing.
        for (int i = views.size() - 1; i >= 0; i--) {
            views.get(i).setVisibility(visibility);
        }
    }
}
