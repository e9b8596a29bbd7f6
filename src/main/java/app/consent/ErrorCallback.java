/*
 * Passes a consent-info update failure on to one of two targets chosen by $r8$classId. With 0, the
 * held Continuation resumes with the value y_2.l builds from the converted error. With any other
 * id, the error goes to a ResultCallback's dismissal handler.
 */
package app.consent;

import common.y_2;
import com.google.android.ump.FormError;
import kotlin.coroutines.Continuation;
import com.google.android.ump.ConsentInformation;
import util.AppUtils;

public final class ErrorCallback implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    /**
     * Chooses the branch, and f$0 must match it: a Continuation for 0 and a ResultCallback
     * otherwise, or the cast throws ClassCastException.
     */
    public final int $r8$classId;
    public final Object f$0;

    public ErrorCallback(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        int i = this.$r8$classId;
        Object target = this.f$0;
        switch (i) {
            case 0:
                ((Continuation) target).resumeWith(y_2.l(AppUtils.toException(error)));
                return;
            default:
                ((ResultCallback) target).onConsentFormDismissed(error);
                return;
        }
    }
}
