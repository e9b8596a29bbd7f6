/*
 * Gives Java callers a NavController lookup that delegates to the Kotlin extension
 * findNavControllerOrNull, so a fragment outside any navigation host yields null rather than an
 * exception.
 */
package coroutines.dispatch;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import extensions.FragmentExtensionsKt;

/** Navigation lookups for Java callers that may run outside a navigation host. */
public final class NavControllers {
    private NavControllers() {
    }

    /** The NavController of the navigation host that holds the fragment, or null when there is none. */
    public static NavController findNavController(Fragment fragment) {
        return FragmentExtensionsKt.findNavControllerOrNull(fragment);
    }
}
