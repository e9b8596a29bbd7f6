/*
 * Gives Java callers NavHostFragment.findNavController; unlike the lookup in NavControllers, this
 * one throws IllegalStateException when no navigation host holds the fragment.
 */
package coroutines.dispatch;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/** Navigation lookups for Java callers. */
public final class NavHelpers {
    private NavHelpers() {
    }

    /** The NavController of the navigation host that holds the fragment; throws when there is none. */
    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
