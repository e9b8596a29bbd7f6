/*
 * Chooses and builds a FullScreenAdLoader for an AdType from two callbacks, held untyped in a and
 * b. Each call to m builds a new loader, so calls share nothing.
 */
package com.google.android.gms.internal.measurement;

import app.ads.AdType;
import app.ads.InterstitialAdType;
import app.ads.OpenAdType;
import app.ads.RewardedAdType;
import app.ads.RewardedInterstitialAdType;
import app.ads.fullscreen.FullScreenAdLoader;
import app.ads3.FullScreenFormatLoader;
import app.ads5.CachedAdLoader;

import common.CommonUtils;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

/**
 * Builds the full-screen ad loader of an ad type around a content callback (a) and a load
 * callback (b).
 */
public class u4 {
    public final Object a;
    public final Object b;

    public u4(Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    /**
     * The loader of the ad type: the cached app-open loader for the open ad, else the format loader
     * of an interstitial, rewarded or rewarded interstitial ad, the last two with their reward
     * callback.
     */
    public final FullScreenAdLoader m(AdType adType) {
        // These casts run on every call and throw ClassCastException if a is not a CommonUtils or
        // b is not a Function1.
        CommonUtils callback = (CommonUtils) this.a;
        Function1 loadCallback = (Function1) this.b;
        if (adType instanceof OpenAdType) {
            return new CachedAdLoader(callback, loadCallback);
        }
        if (adType instanceof InterstitialAdType) {
            return new FullScreenFormatLoader(callback, loadCallback);
        }
        if (adType instanceof RewardedAdType) {
            // Both rewarded kinds use FullScreenFormatLoader with their own rewardCallback. Only
            // the final 1 or 2 tells them apart.
            return new FullScreenFormatLoader(callback, loadCallback, ((RewardedAdType) adType).rewardCallback, 1);
        }
        if (adType instanceof RewardedInterstitialAdType) {
            return new FullScreenFormatLoader(callback, loadCallback, ((RewardedInterstitialAdType) adType).rewardCallback, 2);
        }
        // Any other AdType ends here, and so does a null one, because instanceof is false for
        // null.
        throw new NoWhenBranchMatchedException();
    }
}
