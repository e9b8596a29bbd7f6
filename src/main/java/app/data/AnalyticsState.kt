/*
 * Keeps an in-memory record of what this run has logged. setUserProperty also forwards each
 * property to Firebase Analytics. logException attaches user data collected from the providers and
 * the latest events and screens before recording to Crashlytics. save writes all three records to
 * private shared preferences.
 */
package app.data

import android.content.Context
import app.launch.AppLifecycleManager

/**
 * What this run has logged (events, screens, user properties); exception reports carry it as
 * custom keys.
 */
class AnalyticsState {
    val loggedEvents: MutableList<String> = mutableListOf()
    val screenHistory: MutableList<String> = mutableListOf()
    val userProperties: MutableMap<String, String> = linkedMapOf()

    /** Firebase caps property names at 24 and values at 36 characters. */
    fun setUserProperty(key: String, value: String) {
        // The full key and value are kept here; only the Firebase copy is shortened. A
        // 30-character key sends just its first 24 characters.
        userProperties[key] = value
        AnalyticsManager.getFirebaseAnalytics().setUserProperty(key.take(24), value.take(36))
    }

    suspend fun logException(e: Throwable, userDataProviders: Set<UserDataProvider>) {
        val userData = RemoteValuesCollector(userDataProviders).collect()
        AnalyticsManager.getCrashlytics().run {
            userData.forEach { (key, value) -> setCustomKey(key, value.toString()) }
            // Only the last 20 entries are sent. Shorter lists are sent whole, and an empty list
            // gives an empty string.
            setCustomKey("LoggedEvents", loggedEvents.takeLast(20).joinToString(","))
            setCustomKey("ScreenHistory", screenHistory.takeLast(20).joinToString(","))
            recordException(e)
        }
    }

    /** Writes the state to disk at once; callers run it off the main thread. */
    fun save() {
        // commit writes synchronously and blocks until done, which is why this must run off the
        // main thread.
        appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putString("LoggedEvents", loggedEvents.joinToString(","))
            .putString("ScreenHistory", screenHistory.joinToString(","))
            .putString("UserProperties", userProperties.entries.joinToString(",") { "${it.key}=${it.value}" })
            .commit()
    }

    companion object {
        private const val PREFS_NAME = "analytics-state"

        /**
         * requireNotNull throws IllegalArgumentException until the lifecycle manager exists, so
         * save fails before that point.
         */
        val appContext: Context
            get() = requireNotNull(AppLifecycleManager.instance).context
    }
}
