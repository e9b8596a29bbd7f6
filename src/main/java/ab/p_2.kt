/*
 * Turns the UMP form-load failure callback into a call to the interface's own b, copying the
 * FormError's code and message into a p80.
 */
package ab

import com.google.android.gms.internal.ads.p80
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/** Told when a consent form could not be loaded and cached; [b] receives the error. */
interface p_2 : UserMessagingPlatform.OnConsentFormLoadFailureListener {
    fun b(error: p80)

    override fun onConsentFormLoadFailure(formError: FormError) {
        b(p80(formError.errorCode, formError.message))
    }
}
