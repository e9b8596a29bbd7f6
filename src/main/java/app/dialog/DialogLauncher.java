/*
 * Builds a fresh MessageDialogFragment on every call and shows it through the host's child
 * fragment manager.
 */
package app.dialog;

import androidx.fragment.app.Fragment;

/** Opens the plain message dialog over a fragment. */
public final class DialogLauncher {

    private DialogLauncher() {
    }

    /** Shows the title and the message in a MessageDialogFragment under the tag, once the host is at least STARTED. */
    public static void show(Fragment host, String tag, String title, String message) {
        MessageDialogFragment dialog = new MessageDialogFragment();
        // Title and message go into the arguments, which Android restores with the fragment, so
        // they survive recreation.
        dialog.setArguments(MessageDialogFragment.createArguments(title, message));
        dialog.showDialog(host.getChildFragmentManager(), host, tag);
    }
}
