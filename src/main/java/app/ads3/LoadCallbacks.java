/*
 * Wraps a generic AdLoadCallback in the format-specific load callback that each full-screen ad
 * loader takes, because each format's load call accepts only its own callback type. Every factory
 * returns a new anonymous subclass that passes on the loaded ad or the LoadAdError unchanged and
 * keeps no state. One loader callback can therefore serve any format whose ad type it accepts. The
 * lower-bounded wildcard lets a target declared for a supertype of the ad receive it.
 */
package app.ads3;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

/** The load callback of each full-screen format, handing the result on to a loader's own callback. */
final class LoadCallbacks {
    private LoadCallbacks() {
    }

    /**
     * Each call builds a new callback that holds target for as long as the SDK keeps the callback.
     */
    static InterstitialAdLoadCallback interstitial(AdLoadCallback<? super InterstitialAd> target) {
        return new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                target.onAdLoaded(ad);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // The same LoadAdError instance is passed on, so the target can read its code and
                // message.
                target.onAdFailedToLoad(loadAdError);
            }
        };
    }

    /**
     * Ad Manager's interstitial has its own ad and callback types, so it needs a factory separate
     * from the plain interstitial one above.
     */
    static AdManagerInterstitialAdLoadCallback adManagerInterstitial(AdLoadCallback<? super AdManagerInterstitialAd> target) {
        return new AdManagerInterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(AdManagerInterstitialAd ad) {
                target.onAdLoaded(ad);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                target.onAdFailedToLoad(loadAdError);
            }
        };
    }

    /**
     * Only the load result is forwarded here. Any reward arrives elsewhere, once the ad is shown.
     */
    static RewardedAdLoadCallback rewarded(AdLoadCallback<? super RewardedAd> target) {
        return new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                target.onAdLoaded(ad);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                target.onAdFailedToLoad(loadAdError);
            }
        };
    }

    /**
     * Rewarded interstitials have a separate callback type again, so they get their own factory,
     * which forwards in the same way.
     */
    static RewardedInterstitialAdLoadCallback rewardedInterstitial(AdLoadCallback<? super RewardedInterstitialAd> target) {
        return new RewardedInterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedInterstitialAd ad) {
                target.onAdLoaded(ad);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                target.onAdFailedToLoad(loadAdError);
            }
        };
    }
}
