// Stand-in for the consent SDK's ConsentForm: a loaded form that, shown, closes at once.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    /** Shows the form; the listener hears when it is dismissed. */
    void show(Activity activity, OnConsentFormDismissedListener onConsentFormDismissedListener);


    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
