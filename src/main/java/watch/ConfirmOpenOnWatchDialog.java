/*
 * Shows an install prompt for a watch node and, on OK, posts the node id as a fragment result;
 * cancel only dismisses.
 */
package watch;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.quanoria.android.apps.gps.altitude.elevation.R;

/**
 * Asks whether to install the app on the watch of the "nodeId" argument. A yes is handed to the
 * activity as the fragment result "ConfirmOpenOnWatchDialog" carrying that nodeId.
 */
public final class ConfirmOpenOnWatchDialog extends DialogFragment {
    /** The style the dialog is shown in. */
    public static final int styleId = DialogFragment.STYLE_NORMAL;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException when no arguments were set; a missing key
        // gives null, which is then sent on as is.
        String nodeId = requireArguments().getString("nodeId");
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.titleInstallAppOnWatch)
                .setMessage(R.string.weDetectedWatchWithoutThisApplication)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Bundle result = new Bundle();
                    result.putString("nodeId", nodeId);
                    // The result goes to a listener for this key on the manager that holds the
                    // dialog; without one, the manager keeps only the latest result until a
                    // listener registers.
                    getParentFragmentManager().setFragmentResult("ConfirmOpenOnWatchDialog", result);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
