/*
 * Hosts a rewarded ad presentation. The constructor builds a RewardedAdType with a reward callback
 * and an AdLoadController, and wires both back to this instance. The shown flag is reported
 * through isShown and cleared by cancel. Load failures are handed to PresentationHelper along with
 * the retry flag.
 */
package presentation;

import app.ads.AdType;
import app.ads.RewardedAdType;

import com.google.android.gms.ads.AdError;

import app.ads.fullscreen.AdLoadCallbackAdapter;
import app.ads.fullscreen.AdLoadListener;
import app.ads.fullscreen.AdLoadController;

import app.dispatch.ComponentFactory;

import kotlin.jvm.functions.Function0;

import lambdas.RewardCallbackLambda;

import scope.PresentationHelper;

public final class PresentationController implements PresentationHost, AdLoadListener {
    public final AdLoadController presenter;
    public boolean shown;
    public final RewardedAdType store;

    public PresentationController() {
        // The same RewardedAdType is passed to the AdLoadController and returned by getAdContext,
        // so both refer to one ad type.
        RewardedAdType rewardedAdType = new RewardedAdType(new RewardCallbackLambda(3, this));
        this.store = rewardedAdType;
        this.presenter = new AdLoadController(rewardedAdType, new ComponentFactory(9, this), new AdLoadCallbackAdapter(3, this));
    }

    @Override
    public Boolean isShown() {
        return Boolean.valueOf(this.shown);
    }

    /** Run when the attempt is over, reward or not; the action reads {@link #isShown()} for which. */
    public final void show(Function0 action) {
        // The action runs at once on the calling thread; this method does nothing else.
        action.invoke();
    }

    @Override
    public void cancel() {
        PresentationHelper.cancelPresentation(this);
        // shown is cleared only after the helper runs, so the helper still sees the earlier value.
        this.shown = false;
    }

    @Override
    public AdType getAdContext() {
        return this.store;
    }

    @Override
    public void onFailed(AdError error, boolean retry) {
        PresentationHelper.failPresentation(this, error, retry);
    }
}
