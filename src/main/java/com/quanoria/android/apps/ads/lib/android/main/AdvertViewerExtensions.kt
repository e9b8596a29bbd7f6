/*
 * Wraps callback-based calls on RewardedAdManager as suspend functions, each resuming its
 * coroutine with the value its callback delivers. Every function casts the AdvertViewer to
 * RewardedAdManager, and unlockFeatureIfNeeded also reads AdsInitializer.config, so ads must be
 * configured first.
 */
@file:Keep
@file:JvmName("AdvertViewerExtensions")

package com.quanoria.android.apps.ads.lib.android.main

import app.ads2.AdsInitializer
import app.ads4.AdvertViewer
import app.ads4.RewardedAdManager
import androidx.annotation.Keep
import coroutines.DispatchUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import presentation.KeyedPresentationData
import presentation.PresentationController
import router.ScreenRouter

public suspend fun hideAdsForDurationIfNeeded(
    viewer: AdvertViewer,
    forceShow: Boolean = true,
): Boolean = suspendCancellableCoroutine { continuation ->
    (viewer as RewardedAdManager).showRewardedAd({ shown: Boolean -> continuation.resume(shown) }, forceShow)
}

public suspend fun AdvertViewer.showInterstitialAdIfNeeded(
    placementId: String? = null,
    hideSkipAfter: Int? = null,
): Unit = suspendCancellableCoroutine { continuation ->
    (this as RewardedAdManager).showInterstitialOnClick(placementId, hideSkipAfter) { continuation.resume(Unit) }
}

public suspend fun AdvertViewer.unlockFeatureIfNeeded(
    feature: String? = null,
    useDialogFlow: Boolean = true,
    allowToIgnore: Boolean = true,
): Boolean = suspendCancellableCoroutine { continuation ->
    val callback = { unlocked: Boolean -> continuation.resume(unlocked) }
    val manager = this as RewardedAdManager
    // Runs once the feature may be used
    val onUnlocked = { callback(true) }
    val presenter = manager.adRequestQueue

    // Resumes with true at once, queuing nothing, when ads are off or the feature is still within
    // its window.
    if (!AdsInitializer.config.shouldShowAds() || presenter.feature.isWithinWindow(feature)) {
        onUnlocked()
        return@suspendCancellableCoroutine
    }

    // The pending request keeps onUnlocked, which is how a later flow can resume this coroutine;
    // with no root fragment it is dismissed instead.
    presenter.pending = KeyedPresentationData(feature, useDialogFlow, allowToIgnore, onUnlocked)
    if (useDialogFlow) {
        val activity = AdsInitializer.getRootFragment()
        if (activity != null) ScreenRouter.instance.show(activity)
        else presenter.dismiss()
    } else {
        val onFinished = { presenter.dismiss() }
        val controller = presenter.host as PresentationController
        // The load starts only when runWhenReady returns true.
        if (DispatchUtils.runWhenReady(controller) { onFinished() }) {
            controller.presenter.startLoad()
        }
    }
}
