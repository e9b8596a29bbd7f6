/*
 * A static, non-instantiable helper that reads a string resource through Fragment.getString, which
 * throws when the fragment has no context.
 */
package app.text;

import androidx.fragment.app.Fragment;

/**
 * Texts of a fragment's resources.
 */
public final class FragmentText {
    private FragmentText() {
    }

    /**
     * The string resource resId in the fragment's context; the fragment must be attached.
     */
    public static String getText(int resId, Fragment fragment) {
        return fragment.getString(resId);
    }
}
