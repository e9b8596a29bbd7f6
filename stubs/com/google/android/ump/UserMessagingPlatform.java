// Stand-in for the consent SDK's UserMessagingPlatform: answers from what it was set to (by default "not required"),
// once the app has asked; before that, as on a new install, the status is unknown.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static int statusBeforeForm = ConsentInformation.ConsentStatus.NOT_REQUIRED;
    private static int statusAfterForm = ConsentInformation.ConsentStatus.NOT_REQUIRED;
    private static ConsentInformation.PrivacyOptionsRequirementStatus privacyStatus =
            ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    private static final Info info = new Info();
    private static int privacyOptionsFormsShown;

    private UserMessagingPlatform() {}

    /**
     * Stand-in setting for tests: the status a consent update reports, the status the user's answer
     * to the form gives, and whether privacy options are required.
     */
    public static synchronized void setStandInConsent(int beforeForm, int afterForm,
            ConsentInformation.PrivacyOptionsRequirementStatus privacy) {
        statusBeforeForm = beforeForm;
        statusAfterForm = afterForm;
        privacyStatus = privacy;
        privacyOptionsFormsShown = 0;
        info.reset();
    }

    public static ConsentInformation getConsentInformation(Context context) {
        // The context is ignored: every caller shares one Info, which setStandInConsent resets.
        return info;
    }

    /** Shows the form only while consent is required; the user's answer is the set after-form status. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        // No form is drawn; the SDK shows its form over the given activity.
        handler.post(() -> {
            if (info.status == ConsentInformation.ConsentStatus.REQUIRED) {
                info.status = statusAfterForm;
            }
            listener.onConsentFormDismissed(null);
        });
    }

    /** Called with the loaded consent form. */
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    /** Called when no consent form could be loaded. */
    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    /**
     * Loads the form only where consent info was updated and a form is available, as the real SDK;
     * the loaded form, shown, takes the set after-form status and closes at once.
     */
    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
            OnConsentFormLoadFailureListener onFailure) {
        handler.post(() -> {
            if (!info.isConsentFormAvailable()) {
                onFailure.onConsentFormLoadFailure(new FormError(3, "No available form can be built."));
                return;
            }
            onSuccess.onConsentFormLoadSuccess((activity, listener) -> handler.post(() -> {
                if (info.status == ConsentInformation.ConsentStatus.REQUIRED) {
                    info.status = statusAfterForm;
                }
                listener.onConsentFormDismissed(null);
            }));
        });
    }

    /** Test hook: how many times the privacy options form was shown. */
    public static synchronized int getPrivacyOptionsFormsShown() {
        return privacyOptionsFormsShown;
    }

    /** Fails like the real SDK when privacy options are not required; otherwise the form closes at once. */
    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        handler.post(() -> {
            if (info.getPrivacyOptionsRequirementStatus() != ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
                listener.onConsentFormDismissed(new FormError(3, "Privacy options form is not required."));
            } else {
                synchronized (UserMessagingPlatform.class) {
                    privacyOptionsFormsShown++;
                }
                listener.onConsentFormDismissed(null);
            }
        });
    }

    private static final class Info implements ConsentInformation {
        volatile int status;
        volatile boolean updated;

        Info() {
            reset();
        }

        @Override
        public int getConsentStatus() {
            return status;
        }

        @Override
        public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
            return updated ? privacyStatus : PrivacyOptionsRequirementStatus.UNKNOWN;
        }

        @Override
        public boolean canRequestAds() {
            return status == ConsentStatus.OBTAINED || status == ConsentStatus.NOT_REQUIRED;
        }

        @Override
        public boolean isConsentFormAvailable() {
            return updated && statusBeforeForm == ConsentStatus.REQUIRED;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            // Ignores the activity and parameters and never calls onFailure, where the SDK asks
            // its server and can fail; only the first update after a reset takes statusBeforeForm,
            // so later updates keep what a form set.
            handler.post(() -> {
                if (!updated) status = statusBeforeForm;
                updated = true;
                onSuccess.onConsentInfoUpdateSuccess();
            });
        }

        @Override
        public void reset() {
            // Each process starts at UNKNOWN and not updated, whereas the SDK keeps the last
            // consent status across launches.
            status = ConsentInformation.ConsentStatus.UNKNOWN;
            updated = false;
        }
    }
}
