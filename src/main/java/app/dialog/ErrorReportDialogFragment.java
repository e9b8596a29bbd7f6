/*
 * Shows an error title and message with OK and "report error" buttons. The neutral button sends
 * the throwable held in the shared static field as an error report.
 */
package app.dialog;

import android.os.Bundle;

import app.data.PreferenceKeys;

import com.quanoria.android.apps.gps.altitude.elevation.R;

import common.Checks;

import util.Coroutines;

import resources.ResourceHelper;

import scopes.CoroutineScopes;

import androidx.fragment.app.FragmentActivity;

public final class ErrorReportDialogFragment extends BaseDialogFragment {
    /**
     * Shared by every instance; it is read when the report is sent, and it is null if nothing was
     * stored.
     */
    public static Throwable pendingError;

    @Override
    public final Bundle createResultBundle(DialogAction action) {
        Checks.checkNotNullParameter(action, "action");
        FragmentActivity adActivity = getActivity();
        // Only the neutral button with an attached activity sends a report; other actions and a
        // detached fragment just return the arguments.
        if (Checks.areEqual(action, Neutral.INSTANCE) && adActivity != null) {
            Throwable th = pendingError;
            CoroutineScopes.logEvent(PreferenceKeys.CATEGORY, "ReportErrorClick");
            // The report coroutine is launched from the activity's scope rather than this
            // fragment's.
            Coroutines.launch(CoroutineScopes.scopeFor(adActivity), null, 0, new SendErrorReportCoroutine(adActivity, th, null), 3);
        }
        // The original arguments are handed back unchanged as the result bundle.
        return requireArguments();
    }

    @Override
    public final DialogData getDialogData() {
        Object obj = requireArguments().get("title");
        if (!(obj instanceof String)) {
            obj = null;
        }
        String str2 = (String) obj;
        if (str2 == null) {
            throw new IllegalArgumentException("Bundle.getValue(title) returned null".toString());
        }
        Object obj2 = requireArguments().get("message");
        if (!(obj2 instanceof String)) {
            obj2 = null;
        }
        String str3 = (String) obj2;
        if (str3 != null) {
            return new DialogData(str2, str3, ResourceHelper.getString(R.string.ok, this), null, ResourceHelper.getString(R.string.reportError, this), null, null, 465);
        }
        throw new IllegalArgumentException("Bundle.getValue(message) returned null".toString());
    }
}
