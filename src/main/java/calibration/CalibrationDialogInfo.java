/*
 * Dialog fragment that supplies the compass calibration dialog's title, description and
 * done-button text from string resources, together with its custom layout.
 */
package calibration;

import com.quanoria.android.apps.gps.altitude.elevation.R;

import app.dialog.BaseDialogFragment;
import app.dialog.DialogData;
import res.ResourceStrings;

public final class CalibrationDialogInfo extends BaseDialogFragment {
    public static final int DEFAULT_MODE = 0;

    @Override
    public final DialogData getDialogData() {
        String title = ResourceStrings.getString(R.string.calibrateCompass, this);
        String message = ResourceStrings.getString(R.string.calibrateCompassDesc, this);
        String positiveButton = ResourceStrings.getString(R.string.done, this);

        // Three nulls fill the slots between the positive button text and the layout resource.
        return new DialogData(
                title,
                message,
                positiveButton,
                null,
                null,
                null,
                R.layout.calibration_dialog,
                369
        );
    }
}
