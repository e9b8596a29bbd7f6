/*
 * Wraps Firebase Analytics, Crashlytics and Remote Config behind the Analytics interface, and
 * observes screen lifecycles. Construction loads or creates a persistent random user id, gives it
 * to Crashlytics and Analytics, registers a Crashlytics observer with the app lifecycle manager
 * and starts a background remote config refresh. Events, screen views and user properties go to
 * Firebase and into the in-memory AnalyticsState, while PrefsStore tracks which properties
 * changed. Screen names are kept per lifecycle owner in a weak map, which the resume and pause
 * callbacks read to decide what to log.
 */
package app.data

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.content.edit
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.launch.AppLifecycleManager
import app.launch.CallIfNoMoreImportantActions
import com.quanoria.android.apps.gps.altitude.elevation.R
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import common.Sets
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import ui.AdActivity
import util.AppUtils
import util.CoroutineScopes
import java.net.URL
import java.util.UUID
import java.util.WeakHashMap
import kotlin.time.Duration.Companion.seconds

private const val TAG = "halo_firebase_lib"
/**
 * Preferences key under which the generated user id persists across launches.
 */
private const val USER_ID = "FirebaseIdV1"

@Suppress("unused")
class AnalyticsManager : Analytics, DefaultLifecycleObserver {
    private val supportEmail = "support@mail.example"
    val analyticsState: AnalyticsState = AnalyticsState()
    val prefsStore: PrefsStore = PrefsStore()

    /**
     * Keys are held weakly, so a collected owner drops out even if onDestroy never ran.
     */
    private val screenNames = WeakHashMap<LifecycleOwner, String>()
    private val userDataProviders: MutableSet<UserDataProvider> = Sets.newSet()

    /**
     * Notified only after a refresh in which fetchAndActivate reports true.
     */
    private val remoteConfigListeners: MutableSet<RemoteConfigChangeListener> = Sets.newSet()

    private val crashlyticsObserver = CrashlyticsObserver(this)

    /**
     * Throws if AppLifecycleManager.instance is null; init reads this, so that instance must exist
     * before construction.
     */
    val context: Context
        get() = requireNotNull(AppLifecycleManager.instance).context

    companion object {
        fun getFirebaseAnalytics(): FirebaseAnalytics = Firebase.analytics

        fun getCrashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

        fun getRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        /**
         * Suspends until the availability task completes; any failure is sent to Crashlytics
         * without extra keys and logged at debug level instead of being thrown.
         */
        suspend fun checkPlayServices(manager: AnalyticsManager, activity: AdActivity) {
            val error = kotlin.runCatching {
                GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(activity).await()
            }.exceptionOrNull()
            error?.let {
                manager.recordException(error, emptyMap())
                Log.d(TAG, error.toString(), error)
            }
        }
    }

    /** Asks the user to make Play services available on [activity] when they are missing. */
    suspend fun checkPlayServices(activity: AdActivity) = checkPlayServices(this, activity)

    init {
        // This local SharedPreferences shadows the prefsStore field, which is reached through this
        // below.
        val prefsStore = AppUtils.defaultPreferences(context)
        var userId = prefsStore.getString(USER_ID, null)
        if (userId != null) {
            // a stored user id means the app has run before
            this.prefsStore.refreshTimestamp()
            this.prefsStore.clearPreRefreshUserProps()
        } else {
            this.prefsStore.clearStoredUserProps()
        }

        if (userId == null) {
            userId = UUID.randomUUID().toString().also {
                // commit = true writes synchronously, so getUserId can read the id back as soon as
                // construction ends.
                AppUtils.defaultPreferences(context).edit(commit = true) { putString(USER_ID, it) }
            }
        }

        val crashlytics = getCrashlytics()
        crashlytics.setUserId(userId)

        val firebaseAnalytics = getFirebaseAnalytics()
        firebaseAnalytics.setUserId(userId)

        val appLifecycleManager =
            AppLifecycleManager.instance ?: throw IllegalArgumentException("Required value was null.")
        appLifecycleManager.addAppStartListener(crashlyticsObserver, CallIfNoMoreImportantActions(0.99))
        // The refresh runs in the process lifecycle scope, so construction does not wait for the
        // network.
        CoroutineScopes.of(appLifecycleManager.processLifecycle).launch {
            refreshIfReachable()
        }

    }

    override fun logEvent(eventId: String, params: Map<String, String>) {
        analyticsState.loggedEvents.add(eventId)
        val analytics = getFirebaseAnalytics()
        // Prefixes M and keeps at most 40 characters: a 45-character id becomes 46 with the prefix
        // and is cut to its first 40. Parameter values are cut to 36 characters; keys are left as
        // they are.
        val eventName = "M$eventId".let { if (it.length > 40) it.substring(0..39) else it }
        analytics.logEvent(eventName, Bundle().apply {
            params.forEach { (key, value) ->
                putString(key, if (value.length > 36) value.substring(0..35) else value)
            }
        })
    }

    /**
     * History grows only when the name differs from the last entry: [A, B] plus B stays [A, B],
     * plus A becomes [A, B, A]. The event itself is sent on every call, with names cut to 36
     * characters.
     */
    fun logScreenView(screenNameInternally: String?){
        if (screenNameInternally != null) {
            Log.d(TAG, arrayOf("Logging screen view $screenNameInternally").joinToString(", "))
            val last = analyticsState.screenHistory.lastOrNull()
            if (last != screenNameInternally) {
                analyticsState.screenHistory.add(screenNameInternally)
            }
        }
        val analytics = getFirebaseAnalytics()
        val screenName = "M$screenNameInternally"
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            putString(
                FirebaseAnalytics.Param.SCREEN_NAME,
                if (screenName.length > 36) screenName.substring(0..35) else screenName
            )
        })
    }

    /**
     * A null value becomes the string "null". Only a changed value marks the key and stores it as
     * last set, and if the key is among the pre-refresh properties that whole set is cleared.
     * AnalyticsState receives the value on every call.
     */
    override fun setUserProperty(value: Any?, key: String) {
        val stringValue = value.toString()

        if (stringValue != prefsStore.getLastSetUserProp(key)) {
            prefsStore.markSetProp(key)
            prefsStore.setLastSetUserProp(key, stringValue)
            if (key in prefsStore.preRefreshUserProps) prefsStore.clearPreRefreshUserProps()
        }
        analyticsState.setUserProperty(key, stringValue)
    }

    override suspend fun logException(e: Throwable) = analyticsState.logException(e, userDataProviders)

    override fun isCrashlyticsEnabled() = getCrashlytics().didCrashOnPreviousExecution()

    /**
     * Custom keys are set first so they are present when this exception is recorded.
     */
    override fun recordException(e: Throwable, additionalData: Map<String, String>) {
        getCrashlytics().run {
            additionalData.forEach { val (key, value) = it; setCustomKey(key, value) }
            recordException(e)
        }

    }

    override fun addUserDataProvider(userDataProvider: UserDataProvider) {
        userDataProviders.add(userDataProvider)
    }


    override fun getRemoteConfigId() = Analytics.instance.getRemoteString("remoteConfigId")

    /**
     * Reads the id written during init and throws IllegalArgumentException if the preference is
     * missing.
     */
    override fun getUserId() = AppUtils.defaultPreferences(context).getString(USER_ID, null)
        ?: throw IllegalArgumentException("Required value was null.")

    /**
     * Fails with the ping's error if the URL is unreachable within five seconds, skipping the
     * fetch; otherwise holds fetchAndActivate's boolean. The internet.check.url system property
     * overrides the URL.
     */
    suspend fun checkConnectivity() = kotlin.runCatching {
        AppUtils.pingUrl(URL(System.getProperty("internet.check.url", "https://www.google.com/")), 5.seconds).getOrThrow()
        getRemoteConfig().fetchAndActivate().await()
    }

    /**
     * Only a success holding true renews the timestamp, clears pre-refresh properties and notifies
     * listeners; the result is returned unchanged.
     */
    suspend fun refreshIfReachable() = checkConnectivity().onSuccess { connected ->
        if (connected) {
            prefsStore.refreshTimestamp()
            prefsStore.clearPreRefreshUserProps()
            remoteConfigListeners.forEach { it.onRemoteConfigChanged() }
        }
    }

    override fun addRemoteConfigListener(onRemoteConfigChangeListener: RemoteConfigChangeListener) {
        remoteConfigListeners.add(onRemoteConfigChangeListener)
    }

    override fun removeRemoteConfigListener(onRemoteConfigChangeListener: RemoteConfigChangeListener) {
        remoteConfigListeners.remove(onRemoteConfigChangeListener)
    }

    override fun createEmailIntent(issueId: String): Intent {
        val subject = "${AnalyticsState.appContext.getString(R.string.helloDevelopers)} $issueId"

        // Two leading blank lines leave room for the user's message above the app and device
        // details.
        val body = buildString {
                appendLine()
                appendLine()
                appendLine("${AnalyticsState.appContext.getString(R.string.contactUsText1)}: ${requireNotNull(AppLifecycleManager.instance).appName}")
                val appLifecycleManager = requireNotNull(AppLifecycleManager.instance)
                appendLine("${AnalyticsState.appContext.getString(R.string.contactUsText2)}: ${appLifecycleManager.versionName} (${appLifecycleManager.versionCode})")
                appendLine("${AnalyticsState.appContext.getString(R.string.contactUsText3)}: ${Build.MANUFACTURER} ${Build.MODEL}")
                appendLine("${AnalyticsState.appContext.getString(R.string.contactUsText4)}: Android ${Build.VERSION.RELEASE}")
                appendLine("${AnalyticsState.appContext.getString(R.string.issueId)}: $issueId")
        }

        return Intent().apply {
                // SENDTO with a bare mailto: URI limits handlers to email apps; the recipient goes
                // in EXTRA_EMAIL.
                action = Intent.ACTION_SENDTO
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf(supportEmail))
                putExtra(Intent.EXTRA_SUBJECT, subject)
                putExtra(Intent.EXTRA_TEXT, body)
            }

            .let {
                Intent.createChooser(
                    it,
                    AnalyticsState.appContext.getString(R.string.chooser)
                )
            }
    }

    override fun getRemoteConfigKeys(): Set<String> = getRemoteConfig().all.keys
    /**
     * Trims and maps blank results to null, so " x " gives "x" and a whitespace-only value gives
     * null.
     */
    override fun getRemoteString(key: String) = getRemoteConfig().getValue(key).asString().trim().ifBlank { null }

    override fun onCreate(owner: LifecycleOwner) {}
    override fun onStart(owner: LifecycleOwner) {}
    override fun onResume(owner: LifecycleOwner) {
        // getValue throws for an owner missing from the map, which is why trackScreen stores the
        // name before adding the observer.
        logScreenView(screenNames.getValue(owner))
    }

    override fun onPause(owner: LifecycleOwner) {
        // log the screen that is still resumed, if any
        val resumedOwner = screenNames.keys.firstOrNull {
            it.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        }
        // With no other tracked owner resumed, null is passed.
        logScreenView(resumedOwner?.let { screenNames[it] })
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        screenNames.remove(owner)
    }

    override fun trackScreen(screenName: String, lifecycleOwner: LifecycleOwner) {
        // The name is stored before the observer is added, so it is in the map before any resume
        // callback reads it.
        val alreadyTracked = screenNames.put(lifecycleOwner, screenName) != null
        lifecycleOwner.lifecycle.addObserver(this)
        // A newly observed owner that is already resumed gets onResume from addObserver; an owner
        // tracked before gets no callback for this visit, so it is logged at once.
        if (alreadyTracked && lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) logScreenView(screenName)
    }


}
