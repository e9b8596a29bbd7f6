/*
 * Adapts the consent library's form-load failure callback into the single method a, which receives
 * a p80 built from the error's code and message.
 */
package sd;

import com.google.android.gms.internal.ads.p80;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/** Told when a consent form could not be loaded; {@link #a} receives the error. */
public interface b_2 extends UserMessagingPlatform.OnConsentFormLoadFailureListener {

    void a(p80 error);

    @Override
    default void onConsentFormLoadFailure(FormError formError) {
        a(new p80(formError.getErrorCode(), formError.getMessage()));
    }
}
