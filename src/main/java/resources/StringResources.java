/*
 * A single static forward with no state. The text comes from the resources of the fragment's
 * attached context.
 */
package resources;

import androidx.fragment.app.Fragment;

/**
 * Reads string resources through a fragment, in the locale of its current context.
 */
public final class StringResources {
    private StringResources() {
    }

    /** Throws IllegalStateException while the fragment is not attached. */
    public static String getString(int resId, Fragment fragment) {
        return fragment.getString(resId);
    }
}
