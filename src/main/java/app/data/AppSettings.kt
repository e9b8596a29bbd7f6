/*
 * Gives one shared object that stands for the analytics both before and after the app installs its
 * own. Every interface method reads PreferenceKeys.analytics again at call time and forwards to
 * it. Code that stored this object early therefore reaches the replacement once it is set. The
 * extra short names, the listener registry and the companion fields are further ways in. All of
 * them end at the same private-constructor instance and the same forwarding getter.
 */
package app.data

import android.content.Intent
import androidx.lifecycle.LifecycleOwner

/**
 * Forwards every call to the analytics in use, [PreferenceKeys.analytics], so that it can be
 * handed out before the app installs its own.
 */
class AppSettings private constructor() : FirebaseManager {
    /**
     * A getter, not a stored value: keeping the first result would tie every caller to the
     * analytics in use when this object was built, before the app replaces it.
     */
    private val target: Analytics
        get() = PreferenceKeys.analytics

    override fun logEvent(eventId: String, params: Map<String, String>) = target.logEvent(eventId, params)

    override fun setUserProperty(value: Any?, key: String) = target.setUserProperty(value, key)

    override suspend fun logException(e: Throwable) = target.logException(e)

    override fun isCrashlyticsEnabled() = target.isCrashlyticsEnabled()

    override fun recordException(e: Throwable, additionalData: Map<String, String>) =
        target.recordException(e, additionalData)

    override fun addUserDataProvider(userDataProvider: UserDataProvider) = target.addUserDataProvider(userDataProvider)

    override fun getRemoteConfigId() = target.getRemoteConfigId()

    override fun getUserId() = target.getUserId()

    override fun addRemoteConfigListener(onRemoteConfigChangeListener: RemoteConfigChangeListener) =
        target.addRemoteConfigListener(onRemoteConfigChangeListener)

    override fun removeRemoteConfigListener(onRemoteConfigChangeListener: RemoteConfigChangeListener) =
        target.removeRemoteConfigListener(onRemoteConfigChangeListener)

    override fun createEmailIntent(issueId: String): Intent = target.createEmailIntent(issueId)

    override fun getRemoteConfigKeys() = target.getRemoteConfigKeys()

    override fun getRemoteString(key: String) = target.getRemoteString(key)

    override fun trackScreen(screenName: String, lifecycleOwner: LifecycleOwner) =
        target.trackScreen(screenName, lifecycleOwner)

    /**
     * These second names call the interface methods above, so they also go through the getter and
     * reach the analytics installed at call time.
     */
    fun getString(key: String) = getRemoteString(key)

    fun read(key: String) = getRemoteString(key)

    fun keys() = getRemoteConfigKeys()

    fun addListener(listener: RemoteConfigChangeListener) = addRemoteConfigListener(listener)

    fun put(value: Any?, key: String) = setUserProperty(value, key)

    fun track(value: Any?, key: String) = setUserProperty(value, key)

    fun register(provider: UserDataProvider) = addUserDataProvider(provider)

    fun register(screenName: String, owner: LifecycleOwner) = trackScreen(screenName, owner)

    fun didCrashOnPreviousExecution() = isCrashlyticsEnabled()

    /** Registers [PreferenceListener]s for remote config changes. */
    class ListenerRegistry internal constructor(private val settings: AppSettings) {
        // Forwards to the settings' addRemoteConfigListener, so the listener goes to the analytics
        // installed at the moment of this call.
        fun register(listener: PreferenceListener) = settings.addRemoteConfigListener(listener)
    }

    companion object {
        /**
         * instance is declared first because companion fields are set in order; the aliases and
         * the registry below read it afterwards and get the one object instead of null.
         */
        @JvmField
        val instance = AppSettings()

        @JvmField
        val INSTANCE = instance

        @JvmField
        val settings = instance

        @JvmField
        val analytics = instance

        @JvmField
        val companion = instance

        @JvmField
        val changeListeners = ListenerRegistry(instance)

        /**
         * A shortcut for events with no parameters; the empty map is passed on as the params.
         */
        fun logEvent(eventId: String) = instance.logEvent(eventId, emptyMap())
    }
}
