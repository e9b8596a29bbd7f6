/*
 * Shows the calibration info dialog through BaseDialogFragment.showFor, handing it a factory
 * rather than a ready dialog.
 */
package navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.dialog.BaseDialogFragment;

import calibration.CalibrationDialogInfo;

/**
 * Opens the dialogs of the compass screen.
 */
public final class DialogNavigator {
    private DialogNavigator() {
    }

    /** Shows how to calibrate the compass, over the given fragment, under its dialog key. */
    public static void showDialog(Fragment fragment) {
        // The dialog is hosted in the child fragment manager, so it belongs to this fragment and
        // not to the activity.
        BaseDialogFragment.showFor(fragment, fragment.getChildFragmentManager(), "CalibrationDialogInfo", () -> {
            CalibrationDialogInfo dialog = new CalibrationDialogInfo();
            // An empty bundle is set so that the dialog has arguments even when there is nothing
            // in them.
            dialog.setArguments(new Bundle());
            return dialog;
        });
    }
}
