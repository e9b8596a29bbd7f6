package app.ads2

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.ads.AdFormat
import app.ads.AdRequest
import app.ads.AdRequestBuilder
import app.ads4.AdProvider
import app.ads4.AdsConfig
import app.ads4.AdsConfigImpl
import app.ads4.AdsController
import app.consent.ConsentManager
import app.core.CrashlyticsObserver
import app.data.AppSettings
import app.data.logEvent
import app.nofill.BlockScreenFragment
import app.nofill.NoFillEntry
import app.nofill.NoFillTracker
import common.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

object AdsInitializer {

    /**
     * Set before the SDK call returns, so repeated or concurrent calls to initialize return early
     * while initDone stays false until the callback fires.
     */
    val initStarted = AtomicBoolean(false)
    val initDone = AtomicBoolean(false)
    /**
     * Epoch zero makes the elapsed time since the last reset huge, so the first window check
     * passes before resetInstant is ever called.
     */
    var initInstant: Instant = Instant.fromEpochMilliseconds(0L)
    var adConfig: AdsConfig? = null
    var adContext: AdsController? = null
    var timedOut = false

    fun createError(message: String): AdError =
        AdError(
            69, message, "MError", null,
        )

    fun createLoadError(message: String): LoadAdError =
        LoadAdError(
            69, message, "MError", null, null,
        )

    val rootFragment: FragmentActivity
        get() = requireNotNull(CrashlyticsObserver.instance).currentActivity

    val context: Context
        get() = requireNotNull(CrashlyticsObserver.instance).context

    val preferences: SharedPreferences
        get() = context.getSharedPreferences("ADS_PREFERENCES847", Context.MODE_PRIVATE)

    fun requireAdContext(): AdsController = requireNotNull(adContext)

    // True once the scaled minimum interval since the last reset has passed and no timeout is set.
    fun isWithinWindow(): Boolean {
        val controller = requireAdContext()
        // Example: minTimeBetweenAd of 30 seconds and adReductionFactor of 0.5 require 15 seconds
        // since initInstant.
        val isPastInterval =
            (controller.config as AdsConfigImpl).minTimeBetweenAd.times(
                controller.adReductionFactor
            ) < Clock.System.now() - initInstant
        return isPastInterval && !timedOut
    }


    fun handleAdFormatError(adFormat: AdFormat, error: LoadAdError?) {
        NoFillTracker.instance.apply {
            errors.put(adFormat, NoFillEntry(error))
            val errorCount = noFillErrors().size
            AppSettings.instance.put(errorCount, "NoFillErrors")
            val loads = loadedAdFormats().size
            AppSettings.instance.put(loads, "LoadedAdFormats")
            val shouldBlock = shouldBlock()
            AppSettings.instance.put(shouldBlock, "NoAdsShouldBlock")
            val consent =
                preferences.getString("IABTCF_PurposeConsents", null) ?: ""
            // Each character of the stored purpose string becomes one boolean setting keyed by its
            // index. A missing or empty string writes no settings.
            consent.forEachIndexed { index, char ->
                AppSettings.instance.put((char == '1'), "IABTCF${index}")
            }
            // When the block state already matches the tracker, any pending block countdown is
            // dropped.
            if (shouldBlock() == NoFillTracker.isScreenBlocked()) {
                blockJob?.cancel(null)
                blockJob = null
            } else if (!shouldBlock()) {
                AppSettings.instance.logEvent("NoFillUserUnblocked")
                // Close every activity from the first one that hosts the block screen onwards.
                requireNotNull(CrashlyticsObserver.instance).activities.indexOfFirst { activity ->
                    activity.supportFragmentManager.fragments
                        .map { it::class }
                        .contains(BlockScreenFragment::class)
                }.takeIf { it >= 0 }?.let { index ->
                    requireNotNull(CrashlyticsObserver.instance).activities
                        .drop(index)
                        .forEach { it.finish() }
                }
            } else {
                // Keeps a running countdown so repeated errors do not restart the delay.
                if (blockJob?.isActive == true) return
                val blockDelay = 5.seconds
                Log.d(
                    "halo_ads_lib",
                    arrayOf<Any>("Screen will be blocked in ".plus(blockDelay.toString())).joinToString(", ")
                )
                val tracker = this
                // Runs on the observer's scope so the delayed block outlives this call.
                blockJob = CoroutineScope(requireNotNull(CrashlyticsObserver.instance).scopeContext).launch {
                    tracker.blockScreenAfter(blockDelay)
                }
            }
        }
    }

    fun resetInstant() {
        initInstant = Clock.System.now()
    }

    fun getAdContext(builder: (AdRequestBuilder) -> Unit): AdRequest? {
        // Callers get null until the SDK callback has completed.
        if (!initDone.get()) return null
        val config = requireAdContext().config as AdsConfigImpl
        // This is exhaustive over AdProvider, so adding a provider forces a choice of builder
        // argument here.
        val requestBuilder = when (config.provider) {
            AdProvider.ADMOB -> AdRequestBuilder(1)
            AdProvider.ADMANAGER -> AdRequestBuilder(0)
        }
        builder(requestBuilder)
        return requestBuilder.build()
    }

    suspend fun ensureInitialized(): Boolean {
        initialize()
        return initDone.get()
    }

    suspend fun initialize() {
        if (initStarted.get()) return
        // Checked before initStarted is set, so a call made without consent leaves a later call
        // free to retry.
        if (!ConsentManager.instance.canRequestAds()) return
        initStarted.set(true)
        val context = context
        // Suspends until MobileAds reports completion through its callback. Cancelling the
        // coroutine leaves initStarted true and initDone false.
        val status = suspendCancellableCoroutine<InitializationStatus> { continuation ->
            MobileAds.initialize(context) { continuation.resume(it) }
        }
        val adapterStatusMap = status.adapterStatusMap
        Log.d(
            "halo_ads_lib",
            arrayOf<Any>(
                "AdapterStatus=".plus(
                    adapterStatusMap.toList()
                        .sortedBy { it.first }
                        .joinToString(",") { "${it.first}=${it.second.initializationState}" }
                )
            ).joinToString(", ")
        )
        // Set only after the status is received, so ensureInitialized returns true only once the
        // SDK callback has arrived.
        initDone.set(true)
    }

}
