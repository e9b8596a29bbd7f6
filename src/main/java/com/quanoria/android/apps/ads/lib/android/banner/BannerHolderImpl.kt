/*
 * Binds a banner view found inside the container to the lifecycle events this observer receives.
 * onResume hooks the banner's load callbacks into updateLoadState, which keeps the last outcome in
 * adLoaded and logs only when it changes. onPause reloads after a failure, clears that state and
 * pauses the banner. onDestroy resets the container, removes and destroys the banner, unregisters
 * from the activity lifecycle and passes this holder to onBannerReady.
 */
package com.quanoria.android.apps.ads.lib.android.banner

import android.os.RemoteException
import android.util.Log
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.google.android.gms.ads.AdListener as AdEventListener
import com.google.android.gms.ads.AdError as AdFailure
import com.google.android.gms.ads.BaseAdView as BannerView
import com.google.android.gms.ads.LoadAdError as LoadFailure

import holder.BannerHolder

import logging.AdLog

import request.AdRequests

internal class BannerHolderImpl(
    private val activity: FragmentActivity,
    private val isCollapsible: Boolean,
    private val container: RelativeLayout,
    private val onBannerReady: (BannerHolder) -> Unit,
) : DefaultLifecycleObserver, BannerHolder {

    override fun onAdClosed() = Unit

    override fun onAdImpression() = Unit

    // true after a failed load, false after a successful one, null once paused
    private var adLoaded: Boolean? = null

    override fun onPause(owner: LifecycleOwner) {
        // retry a failed load before pausing
        if (adLoaded == true) {
            findBannerView()?.loadAd(AdRequests.create())
        }

        // Clearing here means the first load outcome after the next resume differs from the stored
        // value, so it is always logged.
        adLoaded = null

        findBannerView()?.let { banner ->
            try {
                banner.pause()
            } catch (e: RemoteException) {
                AdLog.warn(e)
            }
        }
    }

    /**
     * Returns the first direct child that is a banner view, or null when none is attached, in
     * which case the pause, resume and destroy steps skip the banner.
     */
    fun findBannerView(): BannerView? = container.children.mapNotNull { it as? BannerView }.firstOrNull()

    override fun onResume(owner: LifecycleOwner) {
        findBannerView()?.let { banner ->
            // From here on the banner's loads report to this holder.
            banner.adListener = adListener
            try {
                banner.resume()
            } catch (e: RemoteException) {
                AdLog.warn(e)
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) = Unit

    override fun onDestroy(owner: LifecycleOwner) {

        container.updateLayoutParams {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }

        // Must be looked up before removeAllViews, because afterwards the container has no
        // children left to search.
        val banner = findBannerView()

        container.removeAllViews()

        banner?.let {
            try {
                it.destroy()
            } catch (e: RemoteException) {
                AdLog.warn(e)
            }
        }

        activity.lifecycle.removeObserver(this)

        // Runs last, after the banner is destroyed and this observer is removed.
        onBannerReady(this)
    }

    private val adListener = object : AdEventListener() {
        override fun onAdLoaded() {
            updateLoadState(null)
        }

        override fun onAdFailedToLoad(error: LoadFailure) {
            updateLoadState(error)
        }
    }

    /**
     * Logs only on a change: two failures in a row log once, while a failure followed by a success
     * logs twice.
     */
    private fun updateLoadState(error: AdFailure?) {
        val previous = adLoaded
        adLoaded = error != null
        if (previous != adLoaded) {
            val message = buildString {
                append("BannerAd")
                append(" - ")
                append("LoadAndShow")
                append(" - ")
                append(error ?: "Success")
            }
            Log.d("halo_ads_lib", arrayOf<Any>(message).joinToString(", "))
        }
    }

}
