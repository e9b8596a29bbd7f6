/*
 * Resumes the held continuation when a consent form is dismissed. A null error resumes with
 * Unit.INSTANCE; a non-null error resumes with y_2.l of AppUtils.toException. ErrorCallback also
 * calls onConsentFormDismissed with update-failure errors, so this one resumption path serves both
 * form dismissals and consent-info failures.
 */
package app.consent;

import common.y_2;
import kotlin.Unit;
import com.google.android.ump.FormError;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import com.google.android.ump.ConsentForm;
import util.AppUtils;

/**
 * Turns a consent form error callback into a coroutine resumption, with failure when an error is given and
 * Unit on success.
 */
public final class ResultCallback implements ConsentForm.OnConsentFormDismissedListener {
    public final int $r8$classId;
    /**
     * It is always built from a SafeContinuation, which accepts a single resume, so each instance
     * must be notified at most once.
     */
    public final Continuation continuation;

    public ResultCallback(int i, SafeContinuation continuation) {
        this.$r8$classId = i;
        this.continuation = continuation;
    }

    public final void onConsentFormDismissed(FormError error) {
        Object outcome;
        int i = this.$r8$classId;
        Object unit = Unit.INSTANCE;
        Continuation target = this.continuation;
        // Every $r8$classId branch runs the same steps, so the id does not change the outcome.
        switch (i) {
            case 0:
                if (error != null) {
                    outcome = y_2.l(AppUtils.toException(error));
                } else {
                    outcome = unit;
                }
                target.resumeWith(outcome);
                return;
            case 1:
                if (error != null) {
                    outcome = y_2.l(AppUtils.toException(error));
                } else {
                    outcome = unit;
                }
                target.resumeWith(outcome);
                return;
            default:
                if (error != null) {
                    outcome = y_2.l(AppUtils.toException(error));
                } else {
                    outcome = unit;
                }
                target.resumeWith(outcome);
                return;
        }
    }
}
