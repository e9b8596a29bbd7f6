/*
 * Registers fragment-result listeners on a fragment's child fragment manager and unpacks each
 * result into a two-argument call.
 */
package results;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function2;

/** Results of the dialogs a screen opens, handed back to the screen. */
public final class NavigationResults {

    private NavigationResults() {
    }

    /**
     * Hands every result published under requestKey by a dialog of the fragment's child fragment
     * manager to the handler, with the dialog's action (the button that closed it, under
     * "baseDialogAction") and the result bundle, while the fragment is started.
     */
    public static void listen(Fragment fragment, String requestKey, Function2 handler) {
        // With fragment as the lifecycle owner, the listener is dropped when the fragment is
        // destroyed, and a result set while it is stopped is held until it starts. Only one
        // listener per requestKey is kept, so a second listen call replaces the first.
        fragment.getChildFragmentManager().setFragmentResultListener(requestKey, fragment,
                (key, result) -> handler.invoke(result.get("baseDialogAction"), result));
    }
}
