package navigation;

import androidx.fragment.app.Fragment;

import calibration.CalibrationDialogInfo;

/**
 * Opens the dialogs of the compass screen.
 */
public final class DialogNavigator {
    private DialogNavigator() {
    }

    /** Shows how to calibrate the compass, over the given fragment. */
    public static void showDialog(Fragment fragment) {
        new CalibrationDialogInfo().show(fragment.getChildFragmentManager(), "CalibrationDialogInfo");
    }
}
