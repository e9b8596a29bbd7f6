/*
 * Implements every Analytics method as either a debug log line under one fixed tag or a fixed
 * empty answer. Registrations of user-data providers and remote-config listeners are dropped
 * without being kept.
 */
package analytics

import android.content.Intent
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import app.data.Analytics
import app.data.RemoteConfigChangeListener
import app.data.UserDataProvider

private const val TAG = "halo_firebase_lib"

/**
 * Analytics in use until the app installs its own: events and exceptions go to the log only, no
 * remote config is known and nothing crashed before.
 */
object NoopAnalytics : Analytics {
    /**
     * params is printed through its map toString.
     */
    override fun logEvent(eventId: String, params: Map<String, String>) {
        Log.d(TAG, "Event $eventId $params")
    }

    override fun setUserProperty(value: Any?, key: String) {
        Log.d(TAG, "UserProperty $key=$value")
    }

    override suspend fun logException(e: Throwable) {
        Log.d(TAG, e.toString(), e)
    }

    /**
     * Crash reporting always reads as off.
     */
    override fun isCrashlyticsEnabled() = false

    override fun recordException(e: Throwable, additionalData: Map<String, String>) {
        Log.d(TAG, "$e $additionalData", e)
    }

    override fun addUserDataProvider(userDataProvider: UserDataProvider) {}

    /**
     * No remote config exists here: the id and every string are null, and the key set is empty.
     */
    override fun getRemoteConfigId(): String? = null

    /**
     * The only member that throws, so asking for a user id before other analytics is installed
     * fails with IllegalStateException.
     */
    override fun getUserId(): String = throw IllegalStateException("Analytics not initialized")

    override fun addRemoteConfigListener(onRemoteConfigChangeListener: RemoteConfigChangeListener) {}

    override fun removeRemoteConfigListener(onRemoteConfigChangeListener: RemoteConfigChangeListener) {}

    /**
     * An ACTION_SENDTO intent with no data uri, whose only extra is issueId as the subject.
     */
    override fun createEmailIntent(issueId: String): Intent =
        Intent(Intent.ACTION_SENDTO).putExtra(Intent.EXTRA_SUBJECT, issueId)

    override fun getRemoteConfigKeys(): Set<String> = emptySet()

    override fun getRemoteString(key: String): String? = null

    override fun trackScreen(screenName: String, lifecycleOwner: LifecycleOwner) {
        Log.d(TAG, "Screen $screenName")
    }
}
