/*
 * Handles clicks on the block screen's three buttons. Each click first logs its own analytics
 * event, then acts. Consent launches DataLoadContinuation in the activity's coroutine scope.
 * Premium runs the configured open-premium callback, or shows a no-premium message when none is
 * set. Contact opens the contact flow. Actions that need the activity do nothing once the fragment
 * has no activity.
 */
package app.startup2;

import android.view.View;

import app.ads2.AdsInitializer;
import app.ads4.AdsConfigImpl;
import app.data.AppSettings;
import app.data.PreferenceKeys;

import util.Coroutines;

import com.quanoria.android.apps.gps.altitude.elevation.R;

import common.Intrinsics;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

import app.util.CoroutineScopes;

import ui.NavigationUtils;

public final class UnblockClickListener implements View.OnClickListener {

    // 0 = consent button, 1 = premium button, anything else = contact button
    public final int action;
    public final HostActivity fragment;

    public UnblockClickListener(HostActivity hostActivity, int n) {
        this.action = n;
        this.fragment = hostActivity;
    }

    @Override
    public final void onClick(View view) {
        HostActivity fragment = this.fragment;
        switch (this.action) {
            case 0: {
                int marker = HostActivity.initMarker;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppSettings.INSTANCE.getClass();
                CoroutineScopes.logEvent(PreferenceKeys.analytics, "UnblockConsentClick");
                FragmentActivity adActivity = fragment.getActivity();
                if (adActivity != null) {
                    // The coroutine is started in the scope tied to the activity, and it receives
                    // both the activity and the fragment.
                    Coroutines.launch(CoroutineScopes.getOrCreateScope(adActivity), null, 0, new DataLoadContinuation(adActivity, fragment, null), 3);
                }
                return;
            }
            case 1: {
                int marker = HostActivity.initMarker;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppSettings.INSTANCE.getClass();
                CoroutineScopes.logEvent(PreferenceKeys.analytics, "UnblockPremiumClick");
                AdsInitializer adsInitializer = AdsInitializer.INSTANCE;
                Function1 openPremiumCallback = ((AdsConfigImpl) AdsInitializer.getAdContext().config).openPremiumCallback;
                // With no callback configured, the user sees a message. With a callback but no
                // activity attached, nothing happens.
                if (openPremiumCallback != null) {
                    FragmentActivity adActivity = fragment.getActivity();
                    if (adActivity != null) {
                        openPremiumCallback.invoke(adActivity);
                    }
                } else {
                    NavigationUtils.showMessage(fragment, NavigationUtils.getString(R.string.noPremiumOptionForThisApp, fragment));
                }
                return;
            }
            default: {
                int marker = HostActivity.initMarker;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppSettings.INSTANCE.getClass();
                CoroutineScopes.logEvent(PreferenceKeys.analytics, "UnblockContactClick");
                FragmentActivity adActivity = fragment.getActivity();
                // A detached fragment skips the contact step, but its click event has already been
                // logged.
                if (adActivity != null) {
                    NavigationUtils.openContact(adActivity, null);
                }
                return;
            }
        }
    }
}
