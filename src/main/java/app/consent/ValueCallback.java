/*
 * Receives a loaded ConsentForm and hands it on according to $r8$classId. With 0, the held
 * Continuation resumes directly with the form. With any other id, the form is stored in an
 * AtomicReference for later reads.
 */
package app.consent;

import kotlin.coroutines.Continuation;
import java.util.concurrent.atomic.AtomicReference;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

public final class ValueCallback implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final int $r8$classId;
    public final Object f$0;

    public ValueCallback(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm value) {
        int i = this.$r8$classId;
        Object target = this.f$0;
        switch (i) {
            case 0:
                ((Continuation) target).resumeWith(value);
                return;
            default:
                ((AtomicReference) target).set(value);
                return;
        }
    }
}
