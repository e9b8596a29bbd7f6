/*
 * Turns any failure on an activity screen into the same error toast.
 */
package errors;

import androidx.fragment.app.FragmentActivity;

import com.quanoria.android.apps.gps.altitude.elevation.R;

import app.ui.ErrorToastKt;

/** Tells the user that an action failed. */
public final class ErrorReporter {
    /**
     * No instances; report is static.
     */
    private ErrorReporter() {
    }

    /** Shows the error toast for the failure on the activity. */
    public static void report(FragmentActivity activity, Throwable error) {
        // The message is the generic unknown-error text for every failure; the error itself also
        // goes to the toast.
        ErrorToastKt.showErrorToast(activity, activity.getString(R.string.unknownError), error);
    }
}
