/*
 * Starts the Google Mobile Ads SDK once consent allows it, holds the shared ads controller and
 * rewarded manager, and builds ad requests only after SDK start has finished. It also tracks the
 * time since the last ad so callers can tell when the next ad may show. On each no-fill report it
 * stores counters and consent flags in app settings, then schedules, cancels or undoes the block
 * screen. Context, activity and preferences come from CrashlyticsObserver.instance, so that must
 * be set before any of these getters run.
 */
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
import app.ads4.RewardedAdManager
import app.consent.ConsentManager
import app.core.CrashlyticsObserver
import app.data.AppSettings
import app.data.logEvent
import app.nofill.BlockScreenFragment
import app.nofill.NoFillEntry
import app.nofill.NoFillTracker
import com.google.android.gms.ads.AdError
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
import app.time.DurationUtils

object AdsInitializer {

    /** This object, for Java callers. */
    @JvmField
    val instance: AdsInitializer = this

    /**
     * initStarted makes initialize request SDK start only once; initDone turns true in the SDK
     * callback and gates getAdContext.
     */
    val initStarted = AtomicBoolean(false)
    val initDone = AtomicBoolean(false)
    /**
     * Starts at epoch zero, so until resetInstant first runs, the elapsed time in isWithinWindow
     * is huge and the interval counts as passed.
     */
    var initInstant: Instant = Instant.fromEpochMilliseconds(0L)
    @JvmField
    var adConfig: RewardedAdManager? = null
    @JvmField
    var adContext: AdsController? = null
    /**
     * While true, isWithinWindow returns false; resetState sets it back to false.
     */
    @JvmField
    var timedOut = false

    /** The rewarded ad manager, under the name the app sets it by. */
    var viewer: RewardedAdManager?
        get() = adConfig
        set(value) { adConfig = value }

    /** The ads controller, under the name the app sets it by; reading it before it is set throws. */
    var config: AdsController
        get() = requireAdContext()
        set(value) { adContext = value }

    /**
     * Only the message varies; the code and domain are fixed.
     */
    @JvmStatic
    fun createError(message: String): AdError =
        AdError(
            69, message, "MError", null,
        )

    fun createLoadError(message: String): LoadAdError =
        LoadAdError(
            69, message, "MError", null, null,
        )

    /**
     * Throws if CrashlyticsObserver.instance is not yet set, as do context and preferences.
     */
    @get:JvmName("currentRootFragment")
    val rootFragment: FragmentActivity
        get() = requireNotNull(CrashlyticsObserver.instance).currentActivity

    @get:JvmName("contextOf")
    val context: Context
        get() = requireNotNull(CrashlyticsObserver.instance).context

    /**
     * A private store; handleAdFormatError reads the IAB TCF purpose-consent string from it.
     */
    @get:JvmName("preferencesOf")
    val preferences: SharedPreferences
        get() = context.getSharedPreferences("ADS_PREFERENCES847", Context.MODE_PRIVATE)

    /**
     * Throws IllegalArgumentException until config or adContext is assigned; isWithinWindow and
     * getAdContext both depend on it.
     */
    fun requireAdContext(): AdsController = requireNotNull(adContext)

    @JvmStatic
    fun getAdContext(): AdsController = requireAdContext()

    @JvmStatic
    fun getPreferences(): SharedPreferences = preferences

    @JvmStatic
    fun getRootFragment(): FragmentActivity = rootFragment

    @JvmStatic
    fun getContext(): Context = context

    @JvmStatic
    fun getInstance(): AdsController = requireAdContext()

    /** The load error for a failure that happened before the SDK was asked. */
    @JvmStatic
    fun createErrorInfo(message: String): LoadAdError = createLoadError(message)

    /** Clears the ad timeout and starts a new wait before the next ad. */
    @JvmStatic
    fun resetState() {
        // The wait restarts from now, so the full interval must pass again before isWithinWindow
        // can turn true.
        resetInstant()
        timedOut = false
    }

    /** Same as [getAdContext] with a request builder. */
    @JvmStatic
    fun applyAdFormat(builder: (AdRequestBuilder) -> Unit): AdRequest? = getAdContext(builder)

    // True once the scaled minimum interval since the last reset has passed and no timeout is set.
    @JvmStatic
    fun isWithinWindow(): Boolean {
        // The packed minimum interval is scaled by adReductionFactor; for example, 60 s × 0.5
        // gives 30 s, so 40 s after the last reset with timedOut false yields true.
        val controller = requireAdContext()
        val isPastInterval =
            DurationUtils.fromPacked((controller.config as AdsConfigImpl).minTimeBetweenAd).times(
                controller.adReductionFactor
            ) < Clock.System.now() - initInstant
        return isPastInterval && !timedOut
    }


    @JvmStatic
    fun handleAdFormatError(adFormat: AdFormat, error: LoadAdError?) {
        // Records the error for this format first, so the counts and shouldBlock below already
        // include it.
        NoFillTracker.instance.apply {
            errors.put(adFormat, NoFillEntry(error))
            val errorCount = noFillErrors().size
            AppSettings.instance.put(errorCount, "NoFillErrors")
            val loads = loadedAdFormats().size
            AppSettings.instance.put(loads, "LoadedAdFormats")
            val shouldBlock = shouldBlock()
            AppSettings.instance.put(shouldBlock, "NoAdsShouldBlock")
            // Each character of the consent string becomes one boolean setting; a missing string
            // writes none.
            val consent =
                preferences.getString("IABTCF_PurposeConsents", null) ?: ""
            consent.forEachIndexed { index, char ->
                AppSettings.instance.put((char == '1'), "IABTCF${index}")
            }
            // If the wanted state already matches the screen, any pending block is cancelled; if
            // blocking is no longer wanted, the screen is removed; otherwise a delayed block is
            // scheduled.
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
                // A block already counting down is left alone, so repeated errors do not restart
                // the delay.
                if (blockJob?.isActive == true) return
                val blockDelay = 5.seconds
                Log.d(
                    "halo_ads_lib",
                    arrayOf<Any>("Screen will be blocked in ".plus(blockDelay.toString())).joinToString(", ")
                )
                val tracker = this
                // The job is stored on the tracker so a later call can cancel it before the 5 s
                // pass.
                blockJob = CoroutineScope(requireNotNull(CrashlyticsObserver.instance).scopeContext).launch {
                    tracker.blockScreenAfter(blockDelay)
                }
            }
        }
    }

    @JvmStatic
    fun resetInstant() {
        initInstant = Clock.System.now()
    }

    /**
     * Returns null until the SDK has started; otherwise the configured provider picks the builder
     * argument, and the caller fills the builder before build.
     */
    fun getAdContext(builder: (AdRequestBuilder) -> Unit): AdRequest? {
        if (!initDone.get()) return null
        val config = requireAdContext().config as AdsConfigImpl
        val requestBuilder = when (config.provider) {
            AdProvider.ADMOB -> AdRequestBuilder(1)
            AdProvider.ADMANAGER -> AdRequestBuilder(0)
        }
        builder(requestBuilder)
        return requestBuilder.build()
    }

    /** Same as [ensureInitialized]. */
    suspend fun awaitInitialization(): Boolean = ensureInitialized()

    suspend fun ensureInitialized(): Boolean {
        initialize()
        return initDone.get()
    }

    /**
     * Returns early if already started, so a second call does not wait and returns whatever
     * initDone holds.
     */
    suspend fun initialize() {
        if (initStarted.get()) return
        // Consent is checked before the flag is set, so a refused call can be retried after
        // consent is given.
        if (!ConsentManager.instance.canRequestAds()) return
        initStarted.set(true)
        val context = context
        // Suspends until MobileAds reports completion through its callback. Cancelling the
        // coroutine leaves initStarted true; initDone is still set when the callback arrives.
        val status = suspendCancellableCoroutine<InitializationStatus> { continuation ->
            MobileAds.initialize(context) {
                initDone.set(true)
                continuation.resume(it)
            }
        }
        // Adapters are logged sorted by name with their states, so the log order stays stable.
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
        initDone.set(true)
    }

}
