/*
 * Waits for ad initialization, then asks each of the manager's ad holders to start loading while
 * ads should be shown. The rewarded and gate holders load only when their ad is not fresh and the
 * w_2.h call returns true. The rewarded one also needs the RewardedAd format enabled.
 */
package app.ads4

import app.ads.AdFormat
import app.ads2.AdsInitializer
import xg.w_2

class PreloadRewardedAdJob(private val manager: RewardedAdManager) {

    suspend fun run() {
        // A failed initialization skips every request, including the banner refresh.
        if (!AdsInitializer.awaitInitialization()) return

        val interstitial = manager.adSettings
        // shouldShowAds is checked again before each step, so a change partway through skips the
        // remaining steps.
        if (AdsInitializer.getAdContext().shouldShowAds()) {
            interstitial.loader.requestAd()
        }

        val presentationController = manager.adStateStore
        if (AdsInitializer.getAdContext().shouldShowAds()) {
            val loader = presentationController.presenter
            if (!loader.loader.isAdFresh() &&
                AdsInitializer.getAdContext().getAdTypes().contains(AdFormat.RewardedAd) &&
                w_2.h(presentationController, null)
            ) {
                loader.startLoad()
            }
        }

        val gate = manager.rewardedAdState
        if (AdsInitializer.getAdContext().shouldShowAds()) {
            val loader = gate.dispatcher
            if (!loader.loader.isAdFresh() && w_2.h(gate, null)) {
                loader.startLoad()
            }
        }

        val interstitialManager = manager.adPresenter
        if (AdsInitializer.getAdContext().shouldShowAds() && !interstitialManager.loadScheduler.loader.isAdFresh()) {
            interstitialManager.showAdCountdown(null, null)
        }

        // The banner refresh runs whenever initialization succeeded, even with ads turned off.
        manager.eventBus.refresh()
    }
}
