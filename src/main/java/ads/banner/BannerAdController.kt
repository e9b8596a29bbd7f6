/*
 * Shows one banner ad in a RelativeLayout and follows the host activity's lifecycle. On start,
 * refreshBanner does one of three things: it builds an ad view (size from sizeMode, view class
 * from the configured provider) and loads it, reloads a view whose tag marks a failure, or
 * destroys and removes the view when ads should not be shown. resolveState derives the state from
 * the container's only child and that child's tag. showError writes the tag after each outcome, so
 * the next refresh knows whether to retry. Pause and resume are forwarded to the view, and
 * onDestroy destroys it, unregisters, and calls lifecycleRegistry.
 */
package ads.banner

import com.google.android.gms.ads.LoadAdError as m_2
import android.view.Gravity
import android.widget.RelativeLayout
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ads.AdFormat
import app.ads.AdManagerRequestWrapper
import app.ads.AdMobRequestWrapper
import app.ads2.AdsInitializer
import app.ads4.AdProvider
import app.ads4.AdsConfigImpl
import app.callbacks.ConfigValue
import app.logging.AdLogger
import app.ui.AdActivity
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.admanager.AdManagerAdView

/**
 * lifecycleRegistry is invoked once with this controller, from onDestroy, after the controller has
 * stopped observing the lifecycle.
 */
class BannerAdController(
    private val host: AdActivity,
    val adaptive: Boolean,
    private val sizeMode: Analytics,
    private val container: RelativeLayout,
    private val lifecycleRegistry: (BannerAdController) -> Unit
) : DefaultLifecycleObserver {

    /**
     * The same listener instance is attached to every ad view that refreshBanner creates.
     */
    private val adListener = RemoteConfigChangeListener(this)

    init {
        // An observer added to an already started lifecycle receives the catch-up events, so
        // onStart and refreshBanner still run.
        host.lifecycle.addObserver(this)
    }

    // The banner's tag is null while loading, true after a successful load and false after a failure.
    private fun resolveState(): BannerState =
        when (val child = container.children.singleOrNull() as? BaseAdView) {
            // singleOrNull yields null both for an empty container and for one holding several
            // children, so both cases, like a child that is not a BaseAdView, count as no ad.
            null -> NoAdState
            else -> when (child.tag as? Boolean) {
                null -> EmptyBannerState(child)
                // A true tag maps to ReadyBannerState and a false tag to LoadedBannerState, and
                // only the latter is reloaded by refreshBanner.
                true -> ReadyBannerState(child)
                false -> LoadedBannerState(child)
            }
        }

    private fun loadAd(view: BaseAdView) {
        // The casts below expect an AdMob wrapper to pair with an AdView and an Ad Manager wrapper
        // with an AdManagerAdView.
        val adRequest = AdsInitializer.applyAdFormat(ConfigValue(5, this))
        when (adRequest) {
            is AdMobRequestWrapper -> (view as AdView).loadAd(adRequest.request)
            is AdManagerRequestWrapper -> (view as AdManagerAdView).loadAd(adRequest.request)
            else -> {
                // Any other result, null included, is reported through showError, which tags the
                // view false so the next refresh retries.
                val info = AdsInitializer.createErrorInfo("adRequest is NULL")
                showError(info)
            }
        }
    }

    internal fun showError(error: m_2?) {
        AdsInitializer.handleAdFormatError(AdFormat.BannerAd, error)
        error?.also { AdLogger.e("BannerAd", true, it, null) }

        val state = resolveState()
        // A null error tags the view true and any error tags it false; with no single ad view, the
        // outcome is only reported and logged.
        state.view?.tag = error == null
    }

    fun refreshBanner() {
        val state = resolveState()
        if (AdsInitializer.getAdContext().shouldShowAds()) {
            // A failed view gets its tag reset to null, which is the loading state again, and the
            // same view is reloaded; a loading or ready view is left alone.
            when (state) {
                is LoadedBannerState -> state.view.also { it.tag = null }
                    .also { loadAd(it) }
                NoAdState -> {
                    container.gravity = Gravity.CENTER
                    val defaultAdSize = when (sizeMode) {
                        Analytics.ANCHORED_ADAPTIVE,
                        Analytics.ANCHORED_ADAPTIVE_LEGACY ->
                            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(host, AdSize.FULL_WIDTH)
                        Analytics.INLINE_ADAPTIVE ->
                            AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(host, AdSize.FULL_WIDTH)
                    }
                    container.updateLayoutParams {
                        // -2 and -1 are WRAP_CONTENT and MATCH_PARENT, so an adaptive controller
                        // reserves the ad's pixel height before the load and otherwise wraps the
                        // content.
                        height = if (adaptive) defaultAdSize.getHeightInPixels(host) else -2
                        width = -1
                    }

                    // The config must be an AdsConfigImpl, or the cast throws.
                    when ((AdsInitializer.getAdContext().config as AdsConfigImpl).provider) {
                        AdProvider.ADMOB -> AdView(host)
                        AdProvider.ADMANAGER -> AdManagerAdView(host)
                    }.apply {
                        setAdSize(defaultAdSize)
                        setAdUnitId(
                            AdsInitializer.getAdContext().let {
                                // Outside debug mode, requireNotNull throws
                                // IllegalArgumentException when bannerId is null.
                                if (it.isDebugMode()) {
                                    "ca-app-pub-3940256099942544/6300978111"
                                } else requireNotNull((it.config as AdsConfigImpl).bannerId)
                            }
                        )
                        setAdListener(adListener)

                        // Adding the view before loading lets resolveState find it when showError
                        // records the result.
                        container.addView(this)
                        loadAd(this)
                    }
                }
                else -> {}
            }
        } else {
            // With the view removed, resolveState reports NoAdState, so a later refresh with ads
            // allowed builds a new view.
            state.view?.destroy()
            container.removeAllViews()
            container.updateLayoutParams {
                height = -2
                width = -1
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        resolveState().view?.destroy()
        host.lifecycle.removeObserver(this)
        lifecycleRegistry(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        resolveState().view?.pause()
    }

    override fun onResume(owner: LifecycleOwner) {
        resolveState().view?.resume()
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
        refreshBanner()
    }
}
