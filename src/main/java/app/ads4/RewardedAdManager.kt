/*
 * Builds and wires the app's ad components and is the entry point for rewarded and interstitial
 * ads. Construction registers this manager and the consent manager with AppLifecycleManager and
 * AppSettings, then starts a preload through PreloadRewardedAdJob. Each created screen has its
 * leftover ad dialogs closed and their result listeners attached again; those listeners route back
 * into showRewardedAd or the countdown. Clicks go through showInterstitialOnClick, which counts
 * clicks per ad name, and settings changes rebuild the ad configuration.
 */
package app.ads4

import app.ads3.RewardedInterstitialManager
import app.ads2.AdsInitializer
import app.ads5.InterstitialManager
import app.banner.BannerContainerManager
import app.consent.ConsentManager
import scopes.CoroutineScopes
import app.countdown.AdCountdownManager
import app.countdown.CountdownAdDialog
import app.countdown.LockedFeatureDialog
import app.countdown.RewardDialog
import app.data.AppSettings
import app.data.PreferenceListener
import app.gate.GateChecker
import app.gate.GateController
import app.launch.ActivityCreatedListener
import app.launch.AppLifecycleManager
import app.launch.CallIfNoMoreImportantActions
import app.screen.ScreenContext
import kotlinx.coroutines.launch
import presentation.FeatureUnlockPresenter
import presentation.PresentationController
import presentation.PresentationHolder
import presentation.SuccessPresentationData
import xg.w_2
import kotlin.math.roundToInt

class RewardedAdManager :

    UserDataProvider,
    ActivityCreatedListener,
    PreferenceListener {

    @JvmField
    val eventBus = BannerContainerManager()

    /** The main screen places its bottom banner through [eventBus]. */
    override fun getBannerContainerManager(): BannerContainerManager = eventBus

    /**
     * Shared by rewardedAdLoader and adPresenter; PreloadRewardedAdJob loads through its
     * dispatcher.
     */
    val rewardedAdState = GateController()
    @JvmField
    val rewardedAdLoader = GateChecker(rewardedAdState)
    val adPresenter = RewardedInterstitialManager(rewardedAdLoader, rewardedAdState)
    /**
     * Shared by adRequestQueue and adRetryQueue; showRewardedAd reaches it again by casting
     * adRetryQueue.host.
     */
    val adStateStore = PresentationController()
    @JvmField
    val adRequestQueue = FeatureUnlockPresenter(adStateStore)
    @JvmField
    val adRetryQueue = PresentationHolder(adStateStore)
    val adSettings = InterstitialManager()

    /**
     * Each requireNotNull here throws if AppLifecycleManager.instance is not yet set, so this
     * manager must be created after it.
     */
    init {
        requireNotNull(AppLifecycleManager.instance)
            .registerAppStartListener(adSettings, CallIfNoMoreImportantActions(0.1))

        // Preload rewarded ads.
        loadRewardedAds()

        requireNotNull(AppLifecycleManager.instance).activityListeners.add(this)
        AppSettings.changeListeners.register(this)

        // The consent manager starts late and reports its changes back to this manager.
        val consentManager = ConsentManager.instance
        requireNotNull(AppLifecycleManager.instance)
            .registerAppStartListener(consentManager, CallIfNoMoreImportantActions(0.99))
        requireNotNull(AppLifecycleManager.instance).activityListeners.add(consentManager)
        consentManager.listeners.add(this)
    }

    override fun onActivityCreated(screen: ScreenContext) {
        AdCountdownManager.instance.resetCountdown()

        // The dismissals wait until the screen is started, but the listeners below are attached at
        // once, under the same tags that RewardedDialogJob dismisses.
        CoroutineScopes.scopeOf(screen).launch { RewardedDialogJob(screen, screen).run() }

        // The locked-feature result asks for an ad with rewarded set to false, and the three
        // success dialogs ask with true; each passes an onResult that ignores the outcome.
        LockedFeatureDialog.setResultListener(screen, "RewardedAdDialog") { showRewardedAd({ }, false) }

        RewardDialog.setResultListener(screen, "FeatureRewardedSuccessDialog") { showRewardedAd({ }, true) }
        RewardDialog.setResultListener(screen, "RewardedInterstitialAdSuccessDialog") { showRewardedAd({ }, true) }
        RewardDialog.setResultListener(screen, "RemoveAdsRewardedSuccessDialog") { showRewardedAd({ }, true) }
        CountdownAdDialog.setResultListener(screen, "AdCountdownDialog") { adPresenter.showAdCountdown(null, null) }
    }

    /** Starts loading the rewarded ads, as [loadRewardedAds] does. */
    fun preloadRewardedAd() = loadRewardedAds()

    fun loadRewardedAds() {
        // Runs in the process lifecycle scope, so the preload is not tied to any single screen.
        CoroutineScopes.scopeOf(requireNotNull(AppLifecycleManager.instance).processLifecycle).launch {
            PreloadRewardedAdJob(this@RewardedAdManager).run()
        }
    }

    override fun showRewardedAd(onResult: (Boolean) -> Unit, rewarded: Boolean) {
        val adsEnabled = AdsInitializer.getAdContext().shouldShowAds()
        // The fallback reports the value captured here, not a fresh check made when it runs.
        val fallback = { onResult(adsEnabled) }

        val holder = adRetryQueue
        if (!AdsInitializer.getAdContext().shouldShowAds()) {
            fallback()
        } else {
            // Set before the controller receives present, so the holder has this call's data when
            // it presents.
            holder.presentation = SuccessPresentationData(rewarded, fallback)
            val present = { holder.present() }
            val controller = holder.host as PresentationController
            if (w_2.h(controller, { controller.show(present) })) {
                // Loading starts only when the w_2.h call returns true.
                controller.presenter.startLoad()
            }
        }
    }

    /**
     * Shows the interstitial ad once enough clicks were counted for [adName],
     * otherwise runs [action] right away.
     */
    fun showInterstitialOnClick(adName: String?, adReductionFactor: Int?, action: () -> Unit) {
        val adController = adPresenter
        // A stored flag forces the ad on this click and skips the click count.
        val interstitialReady = AdsInitializer.getPreferences().getBoolean("showInterstitialOnNextClick", false)
        val adLoader = adController.loadScheduler
        val adStateStore = adController.interstitialKey

        var shouldShowAd = interstitialReady

        if (!shouldShowAd) {
            val requestedCount = adStateStore.increment(adName)
            val adContext = AdsInitializer.getAdContext()
            // An explicit adReductionFactor replaces the configured numberOfClicksToShowInterstitial.
            // For example, 3 times a reduction factor of 1.5 gives 4.5, which rounds to a threshold
            // of 5 clicks.
            val typicalRequestCount = (adReductionFactor
                ?: (adContext.config as AdvertViewerConfigImpl).numberOfClicksToShowInterstitial) * adContext.getAdReductionFactor()

            shouldShowAd = requestedCount >= typicalRequestCount.roundToInt()
        }

        // Past the threshold, the ad also needs the window check, ads turned on, and a fresh ad
        // unless the config allows showing without one.
        if (shouldShowAd && AdsInitializer.isWithinWindow() && AdsInitializer.getAdContext().shouldShowAds() &&
            (!(AdsInitializer.getAdContext().config as AdvertViewerConfigImpl).requiresLoadedAd || adLoader.loader.isAdFresh())
        ) {
            // The per-name counter is reset only when the count triggered the ad, not the flag.
            if (!AdsInitializer.getPreferences().getBoolean("showInterstitialOnNextClick", false)) {
                adStateStore.reset(adName)
            }
            // Clearing the flag means it forces at most one ad.
            AdsInitializer.getPreferences().edit().putBoolean("showInterstitialOnNextClick", false).apply()

            adController.showAdCountdown(action, adName)
            // The return stops action from running here, because it was handed to showAdCountdown.
            return
        }

        // Otherwise, when the ad is not fresh, showAdCountdown is called with no action or name,
        // and action runs right away.
        if (AdsInitializer.getAdContext().shouldShowAds() && !adLoader.loader.isAdFresh()) {
            adController.showAdCountdown(null, null)
        }
        action()
    }

    override fun showPrivacyOptionsForm() {
        val activity = AdsInitializer.getRootFragment()
        CoroutineScopes.scopeOf(activity).launch { ConsentManager.instance.showPrivacyOptions(activity) }
    }

    override fun onPreferencesChanged() {
        val adContext = AdsInitializer.getAdContext()
        // The config is rebuilt from its internalBuilder so that changed settings take effect;
        // only then is the ad context notified.
        adContext.config = (adContext.config as AdvertViewerConfigImpl).internalBuilder.build()
        adContext.onConfigChanged()
    }
}
