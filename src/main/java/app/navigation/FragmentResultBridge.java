/*
 * Registers listeners on two different fragment managers. registerActivity uses the activity's own
 * manager and registerFragment uses the fragment's child manager, so the result must be set on the
 * manager that hosts the dialog. Both read the action out of the bundle before calling the
 * handler.
 */
package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function2;

/**
 * Fragment results of an activity's or a fragment's own fragment manager, handed to a handler with
 * the dialog's action (the button that closed it, under "baseDialogAction") and the result bundle.
 */
public final class FragmentResultBridge {
    private FragmentResultBridge() {
    }

    /** Hands each result set under the key in the activity's fragment manager on to the handler. */
    public static void registerActivity(FragmentActivity activity, String requestKey, Function2 handler) {
        // Delivery waits until the activity is started, and the listener is dropped when it is
        // destroyed. A result with no action reaches the handler as null.
        activity.getSupportFragmentManager().setFragmentResultListener(requestKey, activity,
                (key, bundle) -> handler.invoke(bundle.get("baseDialogAction"), bundle));
    }

    /** Hands each result set under the key in the fragment's child fragment manager on to the handler. */
    public static void registerFragment(Fragment fragment, String requestKey, Function2 handler) {
        // Results set on this fragment's parent manager never reach this listener. Only a dialog
        // shown through getChildFragmentManager() does.
        fragment.getChildFragmentManager().setFragmentResultListener(requestKey, fragment,
                (key, bundle) -> handler.invoke(bundle.get("baseDialogAction"), bundle));
    }
}
