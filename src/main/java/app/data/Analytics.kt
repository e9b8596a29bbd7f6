/*
 * Reporting interface for events, exceptions, user properties and remote config. The companion
 * reads PreferenceKeys.analytics on every access, so callers always reach the implementation
 * currently stored there. reporter returns that same object.
 */
package app.data

import android.content.Intent
import androidx.lifecycle.LifecycleOwner

/** The app's analytics, crash reports and remote config; [PreferenceKeys.analytics] holds the one in use. */
interface Analytics {
    /**
     * The one event method that implementations must supply. The overload without parameters and
     * the extension both call it with an empty map.
     */
    fun logEvent(eventId: String, params: Map<String, String>)

    /** Logs [eventId] without parameters. */
    fun logEvent(eventId: String) = logEvent(eventId, emptyMap())

    /**
     * Value comes before key in this signature.
     */
    fun setUserProperty(value: Any?, key: String)

    /**
     * This is suspending, so it can only be called from a coroutine. recordException is the plain
     * variant and takes extra data.
     */
    suspend fun logException(e: Throwable)

    /** Whether the previous run of the app crashed. */
    fun isCrashlyticsEnabled(): Boolean

    fun recordException(e: Throwable, additionalData: Map<String, String>)

    fun addUserDataProvider(userDataProvider: UserDataProvider)

    fun getRemoteConfigId(): String?

    fun getUserId(): String

    /**
     * Add and remove take the same listener type, so a caller keeps the listener instance it
     * registered in order to remove it.
     */
    fun addRemoteConfigListener(onRemoteConfigChangeListener: RemoteConfigChangeListener)

    fun removeRemoteConfigListener(onRemoteConfigChangeListener: RemoteConfigChangeListener)

    fun createEmailIntent(issueId: String): Intent

    fun getRemoteConfigKeys(): Set<String>

    fun getRemoteString(key: String): String?

    fun trackScreen(screenName: String, lifecycleOwner: LifecycleOwner)

    companion object {
        /** The analytics in use. */
        val instance: Analytics
            get() = PreferenceKeys.analytics

        /** The analytics in use, as the screens report their clicks to it. */
        val reporter: Analytics
            get() = instance
    }
}

/** Logs [eventId] without parameters. */
fun Analytics.logEvent(eventId: String) = logEvent(eventId, emptyMap())
