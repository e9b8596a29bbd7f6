/*
 * Decides on each app start whether to show an app-open ad. A persisted counter under "openKey"
 * rises on every start. Once it reaches a threshold scaled by the ad reduction factor, and ads,
 * the time window and open ads are all allowed, onAppStart returns a pending ShowAdTask. Otherwise
 * showAd runs with false, which only requests an ad when none is fresh and then resets the
 * coroutine state. showAd with true resets the counter and either launches ShowAdJob when the
 * loader holds a fresh ad, or requests one and records a preference flag.
 */
package app.ads5;

import com.google.android.gms.ads.AdError;

import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.u4;

import app.ads.AdType;
import app.ads.OpenAdType;

import app.ads.fullscreen.AdLoadListener;
import app.ads.fullscreen.FullScreenAdLoader;

import app.ads2.AdsInitializer;
import app.ads2.CounterPrefs;

import app.ads4.AdsConfigImpl;
import app.ads4.AdsController;

import app.dispatch.ActionDispatcher;

import app.launch.AppStartListener;
import app.launch.DisplayingDataWithPendingResult;
import app.launch.NoAction;

import util.Coroutines;
import kotlin.math.MathKt;

import kotlin.coroutines.Continuation;

import scopes.CoroutineScopes;

import androidx.fragment.app.FragmentActivity;

import coroutine.CoroutineHelper;

public final class InterstitialManager implements AppStartListener, AdLoadListener {
    public final CounterPrefs storageKey;
    public final FullScreenAdLoader loader;

    public InterstitialManager() {
        OpenAdType openAdType = OpenAdType.INSTANCE;
        this.storageKey = new CounterPrefs("openKey");
        FullScreenCallback fullScreenCallback = new FullScreenCallback(this);
        // The callback gets this manager so its events reach the loader and the coroutine state
        // kept here.
        this.loader = new u4(fullScreenCallback, new ActionDispatcher(8, this)).m(openAdType);
    }

    @Override
    public final AdType getAdType() {
        return OpenAdType.INSTANCE;
    }

    @Override
    public final Boolean isReady() {
        return null;
    }

    @Override
    public final void cancel() {
        CoroutineHelper.resetState(this);
    }

    @Override // app.launch.AppStartListener
    public final Object onAppStart(FragmentActivity adActivity, Continuation continuation) {
        CounterPrefs counterPrefs = this.storageKey;
        int increment = counterPrefs.increment(null);
        AdsInitializer adsInitializer = AdsInitializer.instance;
        AdsController adAdContext = AdsInitializer.getAdContext();
        double freezesToShow = ((AdsConfigImpl) adAdContext.config).numberOfFreezesToShowOpenAd;
        // The threshold is roundToInt(reductionFactor × numberOfFreezesToShowOpenAd): a factor of
        // 0.75 and 4 freezes give 3, so increment must return at least 3. The counter is
        // incremented before any check, so it rises on every start even when the other conditions
        // fail.
        if (increment >= MathKt.roundToInt(adAdContext.getAdReductionFactor() * freezesToShow) && AdsInitializer.getAdContext().shouldShowAds() && AdsInitializer.isWithinWindow() && AdsInitializer.getAdContext().shouldShowOpenAds) {
            return new DisplayingDataWithPendingResult(new ShowAdTask(this, adActivity, null));
        }
        // With false, showAd leaves the counter alone, requests an ad only if none is fresh and
        // ads are allowed, then resets the coroutine state.
        showAd(adActivity, false);
        return NoAction.INSTANCE;
    }

    @Override
    public final void onFailed(AdError adError, boolean z) {
        CoroutineHelper.handleFailure(this, adError, z);
    }

    public final void showAd(FragmentActivity adActivity, boolean z) {
        if (z) {
            this.storageKey.reset(null);
        }
        FullScreenAdLoader fullScreenAdLoader = this.loader;
        if (fullScreenAdLoader.isAdFresh()) {
            if (z) {
                AdsInitializer adsInitializer = AdsInitializer.instance;
                AdsInitializer.resetInstant();
                // The job runs in the scope CoroutineScopes.lifecycleScope gives for this
                // activity, and the coroutine state is not reset on this path.
                Coroutines.launch(CoroutineScopes.lifecycleScope(adActivity), null, 0, new ShowAdJob(adActivity, this, adActivity, null), 3);
            }
        } else {
            AdsInitializer adsInitializer2 = AdsInitializer.instance;
            if (AdsInitializer.getAdContext().shouldShowAds()) {
                fullScreenAdLoader.requestAd();
            }
            if (z) {
                // With no fresh ad, showInterstitialOnNextClick is stored as true; apply writes it
                // asynchronously, and the pending state ends at once.
                SharedPreferences preferences = AdsInitializer.getPreferences();
                SharedPreferences.Editor editorEdit = preferences.edit();
                editorEdit.putBoolean("showInterstitialOnNextClick", true);
                editorEdit.apply();
                CoroutineHelper.resetState(this);
                return;
            }
        }
        // Only the path with a fresh ad and true returns without resetState; every other path
        // resets it, either here or above.
        if (z) {
            return;
        }
        CoroutineHelper.resetState(this);
    }
}
