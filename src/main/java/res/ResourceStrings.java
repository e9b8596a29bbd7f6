/*
 * A single static forward to Fragment.getString, with no state. The string comes from the
 * resources of the fragment's context.
 */
package res;

import androidx.fragment.app.Fragment;

/**
 * Strings of the app's resources, read through a fragment's context.
 */
public final class ResourceStrings {
    private ResourceStrings() {
    }

    /** The string resource resId; the fragment must be attached. */
    public static String getString(int resId, Fragment fragment) {
        return fragment.getString(resId);
    }
}
