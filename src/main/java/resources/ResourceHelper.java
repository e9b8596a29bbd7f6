/*
 * Forwards to StringResources.getString with the same arguments, so it throws on a detached
 * fragment exactly as that method does.
 */
package resources;

import androidx.fragment.app.Fragment;

/**
 * Reads string resources for the dialogs, through the fragment they belong to.
 */
public final class ResourceHelper {
    private ResourceHelper() {
    }

    public static String getString(int resId, Fragment fragment) {
        return StringResources.getString(resId, fragment);
    }
}
