/*
 * Shows and dismisses loading dialogs by fragment tag and keeps LoadingDialogFragment.shownKeys in
 * step: a key is added before showing and removed before dismissing. A dialog already in the
 * fragment manager under the key is reused rather than added twice, and a new one gets its text in
 * its arguments under "text".
 */
package loading;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.dialog.LoadingDialogFragment;

/** Shows and closes the loading dialog under a key; LoadingDialogFragment.launcher is the one instance. */
public final class LoadingDialogLauncher {
    public LoadingDialogLauncher() {
    }

    /** Shows the loading dialog with text under key, reusing one already added under that key. */
    public static void show(FragmentActivity activity, String key, String text) {
        LoadingDialogFragment.shownKeys.add(key);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment existing = fragmentManager.findFragmentByTag(key);
        LoadingDialogFragment dialog;
        if (existing instanceof LoadingDialogFragment) {
            // A reused dialog keeps its first arguments, so the text passed here is ignored.
            dialog = (LoadingDialogFragment) existing;
        } else {
            dialog = new LoadingDialogFragment();
            Bundle arguments = new Bundle();
            arguments.putString("text", text);
            dialog.setArguments(arguments);
        }
        dialog.showDialog(fragmentManager, activity, key);
    }

    /** Closes the loading dialog under key; one recreated later closes itself on resume. */
    public static void dismiss(FragmentActivity activity, String key) {
        // Removed before the lookup, so the key is gone even when no dialog is currently found
        // under it.
        LoadingDialogFragment.shownKeys.remove(key);
        Fragment existing = activity.getSupportFragmentManager().findFragmentByTag(key);
        if (existing instanceof LoadingDialogFragment) {
            ((LoadingDialogFragment) existing).dismiss();
        }
    }
}
