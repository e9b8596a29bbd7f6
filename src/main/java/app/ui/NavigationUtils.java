/*
 * Static, non-instantiable helpers for the style editor: a factory for state wrappers and two
 * fragment calls that need an attached context.
 */
package app.ui;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import ah.P0_2Kt;
import ah.p0_2;

/**
 * Small helpers of the style editor: its view model state, its strings and its short messages.
 */
public final class NavigationUtils {
    private NavigationUtils() {
    }

    /** A new view model state holding initial. */
    public static p0_2 createState(Object initial) {
        return P0_2Kt.mutableState(initial);
    }

    /** The string resource resId in the fragment's current configuration. */
    public static String resolveString(int resId, Fragment fragment) {
        // Fragment.getString needs an attached fragment and throws otherwise.
        return fragment.getString(resId);
    }

    /** Shows text briefly over the fragment's screen. */
    public static void showToast(Fragment fragment, String text) {
        // requireContext throws IllegalStateException when the fragment is detached, so call this
        // only while it is attached.
        Toast.makeText(fragment.requireContext(), text, Toast.LENGTH_SHORT).show();
    }
}
