/*
 * Informational dialog with open and cancel buttons for when a watch without this application is
 * detected.
 */
package app.dialog2;

import app.dialog.DialogData;
import app.util.FragmentHelpers;

import com.quanoria.android.apps.gps.altitude.elevation.R;

public final class WatchDetectedDialog extends HiltComponentDialogFragment {
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public final DialogData getDialogData() {
        String title = FragmentHelpers.getString(R.string.info, this);
        String message = FragmentHelpers.getString(R.string.weDetectedWatchWithoutThisApplication, this);
        String positive = FragmentHelpers.getString(R.string.open, this);
        String negative = FragmentHelpers.getString(R.string.cancel, this);
        // No custom layout or extra fields; only title, message and both button labels are set.
        return new DialogData(title, message, positive, negative, null, null, null, 480);
    }
}
