/*
 * Loads, wires up and shows one of three full-screen ad formats, chosen by the format field: 0 is
 * interstitial, 1 is rewarded, and any other value is rewarded interstitial. requestLoad picks the
 * SDK load call from the format and from the type of request wrapper, takes the ad unit id from
 * AdsInitializer's ad context, and passes one of the stored callback objects, each built around
 * this loader. onLoaded then attaches the content callback to the loaded ad, and showAd displays
 * it. The format is fixed at construction and every method switches on it, so the stored callbacks
 * have to match it.
 */
package app.ads3;

import app.ads.AdManagerRequestWrapper;
import app.ads.AdMobRequestWrapper;
import app.ads.AdRequest;

import common.CommonUtils;
import common.w_2;
import common.y_2;

import android.content.Context;
import android.os.RemoteException;

import app.ads2.AdsInitializer;

import app.gate.ResultForwarder;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import app.ads.fullscreen.ContentCallbackBridge;

import presentation.RewardedAdLoadCallback;

import kotlin.jvm.functions.Function1;

import ra.p_2;

import androidx.fragment.app.FragmentActivity;

import z.h_2;

public final class FullScreenFormatLoader extends app.ads.fullscreen.FullScreenAdLoader {
    public final int format;
    /**
     * Holds the interstitial load callback under the first constructor, or the caller's completion
     * function under the four-argument one; requestLoad reads it only in the format-0 AdMob path.
     */
    public final Object callback;
    /**
     * Callback passed to the SDK in every other load path; requestLoad casts it to a
     * format-specific class, so its concrete type must suit the format.
     */
    public final AdLoadCallback loader;
    public final long timeoutMillis;

    /**
     * Fixes the format at 0 and builds both interstitial callbacks around this instance:
     * InterstitialLoadCallback for AdMob requests and RewardedLoadCallback for Ad Manager
     * requests.
     */
    public FullScreenFormatLoader(CommonUtils fullScreenContentCallback, Function1 adLoadCallback) {
        super(fullScreenContentCallback, adLoadCallback);
        this.format = 0;
        w_2.g(fullScreenContentCallback, "fullScreenContentCallback");
        w_2.g(adLoadCallback, "adLoadCallback");
        this.timeoutMillis = wg.a_2.b;
        this.callback = new InterstitialLoadCallback(this);
        this.loader = new RewardedLoadCallback(this);
    }

    @Override // app.ads.fullscreen.FullScreenAdLoader
    public final void onLoaded(Object ad, CommonUtils contentCallback) {
        // The ad is cast to the format's class before a ContentCallbackBridge is attached around
        // the content callback; an ad of any other class throws ClassCastException, so this must
        // receive only ads that come from this loader's own requests.
        switch (format) {
            case 0: {
                InterstitialAd interstitialAd = (InterstitialAd) ad;
                w_2.g(interstitialAd, "ad");
                w_2.g(contentCallback, "fullScreenContentCallback");
                interstitialAd.setFullScreenContentCallback(new ContentCallbackBridge(contentCallback));
                return;
            }
            case 1: {
                RewardedAd rewardedAd = (RewardedAd) ad;
                w_2.g(rewardedAd, "ad");
                w_2.g(contentCallback, "fullScreenContentCallback");
                rewardedAd.setFullScreenContentCallback(new ContentCallbackBridge(contentCallback));
                return;
            }
            default: {
                RewardedInterstitialAd rewardedInterstitialAd = (RewardedInterstitialAd) ad;
                w_2.g(rewardedInterstitialAd, "ad");
                w_2.g(contentCallback, "fullScreenContentCallback");
                rewardedInterstitialAd.setFullScreenContentCallback(new ContentCallbackBridge(contentCallback));
                return;
            }
        }
    }

    @Override // app.ads.fullscreen.FullScreenAdLoader
    public final long getLoadedTimeMillis() {
        return timeoutMillis;
    }

    @Override // app.ads.fullscreen.FullScreenAdLoader
    public final void requestLoad(AdRequest adRequest) {
        int format = this.format;
        AdLoadCallback loader = this.loader;
        // Each branch first dispatches on the wrapper type: an AdManagerRequestWrapper supplies
        // its inner AdManagerAdRequest, and an AdMobRequestWrapper supplies getRequest(). Any
        // other AdRequest matches neither branch, so nothing is loaded.
        switch (format) {
            case 0:
                if (adRequest instanceof AdManagerRequestWrapper) {
                    AdsInitializer adsInitializer = AdsInitializer.instance;
                    Context context = AdsInitializer.getContext();
                    String adUnitId = AdsInitializer.getAdContext().getInterstitialAdUnitId();
                    AdManagerRequestWrapper p0 = (AdManagerRequestWrapper) adRequest;
                    RewardedLoadCallback p1 = (RewardedLoadCallback) loader;
                    p_2.x(context, "Context cannot be null.");
                    AdManagerAdRequest p2 = p0.request;
                    p_2.x(p2, "AdManagerAdRequest cannot be null.");
                    p_2.x(p1, "LoadCallback cannot be null.");
                    p_2.r("#008 Must be called on the main UI thread.");
                    // Ad Manager interstitials load with a RewardedLoadCallback, whose success
                    // handler casts the result to AdManagerInterstitialAd.
                    AdManagerInterstitialAd.load(context, adUnitId, p2, LoadCallbacks.adManagerInterstitial(p1));
                } else if (adRequest instanceof AdMobRequestWrapper) {
                    AdsInitializer a = AdsInitializer.instance;
                    // AdMob interstitials use the separate InterstitialLoadCallback kept in
                    // callback, rather than loader.
                    InterstitialAd.load(AdsInitializer.getContext(), AdsInitializer.getAdContext().getInterstitialAdUnitId(), adRequest.getRequest(), LoadCallbacks.interstitial((InterstitialLoadCallback) this.callback));
                }
                return;
            case 1:
                if (adRequest instanceof AdManagerRequestWrapper) {
                    AdsInitializer adsInitializer = AdsInitializer.instance;
                    Context context = AdsInitializer.getContext();
                    String adUnitId = AdsInitializer.getAdContext().getRewardedAdUnitId();
                    AdManagerRequestWrapper p0 = (AdManagerRequestWrapper) adRequest;
                    ResultForwarder p1 = (ResultForwarder) loader;
                    p_2.x(context, "Context cannot be null.");
                    AdManagerAdRequest p2 = p0.request;
                    p_2.x(p2, "AdManagerAdRequest cannot be null.");
                    p_2.x(p1, "LoadCallback cannot be null.");
                    p_2.r("#008 Must be called on the main UI thread.");
                    RewardedAd.load(context, adUnitId, p2, LoadCallbacks.rewarded(p1));
                } else if (adRequest instanceof AdMobRequestWrapper) {
                    AdsInitializer a = AdsInitializer.instance;
                    RewardedAd.load(AdsInitializer.getContext(), AdsInitializer.getAdContext().getRewardedAdUnitId(), adRequest.getRequest(), LoadCallbacks.rewarded((ResultForwarder) loader));
                }
                return;
            default:
                if (adRequest instanceof AdManagerRequestWrapper) {
                    AdsInitializer adsInitializer = AdsInitializer.instance;
                    Context context = AdsInitializer.getContext();
                    String adUnitId = AdsInitializer.getAdContext().getRewardedInterstitialAdUnitId();
                    AdManagerRequestWrapper p0 = (AdManagerRequestWrapper) adRequest;
                    RewardedAdLoadCallback p1 = (RewardedAdLoadCallback) loader;
                    p_2.x(context, "Context cannot be null.");
                    AdManagerAdRequest p2 = p0.request;
                    p_2.x(p2, "AdManagerAdRequest cannot be null.");
                    p_2.x(p1, "LoadCallback cannot be null.");
                    p_2.r("#008 Must be called on the main UI thread.");
                    RewardedInterstitialAd.load(context, adUnitId, p2, LoadCallbacks.rewardedInterstitial(p1));
                } else if (adRequest instanceof AdMobRequestWrapper) {
                    AdsInitializer a = AdsInitializer.instance;
                    RewardedInterstitialAd.load(AdsInitializer.getContext(), AdsInitializer.getAdContext().getRewardedInterstitialAdUnitId(), adRequest.getRequest(), LoadCallbacks.rewardedInterstitial((RewardedAdLoadCallback) loader));
                }
                return;
        }
    }

    @Override // app.ads.fullscreen.FullScreenAdLoader
    public final void showAd(Object ad, FragmentActivity activity) {
        // Interstitials are shown with only the activity, while both rewarded formats also pass an
        // h_2 built around this loader, tagged 13 for rewarded and 14 for rewarded interstitial.
        switch (format) {
            case 0: {
                InterstitialAd interstitialAd = (InterstitialAd) ad;
                w_2.g(activity, "activity");
                interstitialAd.show(activity);
                return;
            }
            case 1: {
                RewardedAd rewardedAd = (RewardedAd) ad;
                w_2.g(activity, "activity");
                h_2 rewardListener = new h_2(13, this);
                rewardedAd.show(activity, rewardListener);
                return;
            }
            default: {
                RewardedInterstitialAd rewardedInterstitialAd = (RewardedInterstitialAd) ad;
                w_2.g(activity, "activity");
                rewardedInterstitialAd.show(activity, new h_2(14, this));
                return;
            }
        }
    }

    /**
     * Keeps the completion function in callback and chooses loader by format: format 2 gets a
     * RewardedAdLoadCallback, and every other format gets a ResultForwarder. These match the casts
     * that requestLoad makes for formats 1 and 2.
     */
    public FullScreenFormatLoader(CommonUtils fullScreenContentCallback, Function1 adLoadCallback, kotlin.jvm.functions.Function0 adCompletion, int format) {
        super(fullScreenContentCallback, adLoadCallback);
        this.format = format;
        w_2.g(fullScreenContentCallback, "fullScreenContentCallback");
        w_2.g(adLoadCallback, "adLoadCallback");
        w_2.g(adCompletion, "rewardCallback");
        this.callback = adCompletion;
        this.timeoutMillis = wg.a_2.b;
        if (format != 2) {
            this.loader = new ResultForwarder(this);
        } else {
            this.loader = new RewardedAdLoadCallback(this);
        }
    }
}
