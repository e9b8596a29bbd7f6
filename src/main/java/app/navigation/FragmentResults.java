package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;

import kotlin.jvm.functions.Function2;

/** Fragment result listeners for Java callers. */
public final class FragmentResults {
    private FragmentResults() {
    }

    /** Hands each result set under the key on to the handler while the fragment is started. */
    public static void setResultListener(Fragment fragment, String requestKey, Function2 handler) {
        FragmentKt.setFragmentResultListener(fragment, requestKey, handler);
    }
}
