/*
 * Lets Java code register dialog result listeners through the same path Kotlin callers use, by
 * passing the fragment, key and raw handler straight to NavigationHelper.setResultListener.
 */
package app.navigation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function2;

/** Fragment result listeners for Java callers. */
public final class FragmentResults {
    private FragmentResults() {
    }

    /**
     * Hands each dialog result set under the key on to the handler, with the dialog's action and
     * the result bundle, while the fragment is started (as {@link NavigationHelper}).
     */
    @SuppressWarnings("unchecked")
    public static void setResultListener(Fragment fragment, String requestKey, Function2 handler) {
        NavigationHelper.setResultListener(fragment, requestKey, handler);
    }
}
