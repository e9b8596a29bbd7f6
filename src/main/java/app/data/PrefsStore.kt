/*
 * Keeps three things in one private SharedPreferences file: the last value sent for each user
 * property, the names set in the current period, and the names set before the latest refresh.
 * markSetProp and setLastSetUserProp record a send, and refreshTimestamp closes the period.
 * clearPreRefreshUserProps then drops the stored values of the older names, so those properties
 * count as unsent.
 */
package app.data

import android.content.Context
import android.content.SharedPreferences

/**
 * Remembers the last value sent for each user property, so an unchanged value is not sent again
 * until a refresh makes the properties set before it stale.
 */
class PrefsStore {
    /**
     * Looked up on every use from AnalyticsState.appContext, so that context must be set before
     * the first call.
     */
    private val prefs: SharedPreferences
        get() = AnalyticsState.appContext.getSharedPreferences("analytics-user-props", Context.MODE_PRIVATE)

    /** Properties set before the latest refresh. */
    val preRefreshUserProps: Set<String>
        get() = prefs.getStringSet(PRE_REFRESH_PROPS, emptySet()).orEmpty()

    /** Starts a new period: the properties set so far become the pre-refresh ones. */
    fun refreshTimestamp() {
        // Example: SetProps {a, b} and PreRefreshProps {c} become PreRefreshProps {a, b, c}, with
        // SetProps removed; the + builds new sets, as the ones getStringSet returns must not be
        // changed.
        val setProps = prefs.getStringSet(SET_PROPS, emptySet()).orEmpty()
        prefs.edit()
            .putLong(REFRESH_TIME, System.currentTimeMillis())
            .putStringSet(PRE_REFRESH_PROPS, preRefreshUserProps + setProps)
            .remove(SET_PROPS)
            .apply()
    }

    /** Forgets the values of the pre-refresh properties, so they are sent again. */
    fun clearPreRefreshUserProps() {
        // Example: with PreRefreshProps {a, c}, Value_a and Value_c are removed along with the set
        // itself, while Value_b of a property set since the refresh stays.
        val stale = preRefreshUserProps
        prefs.edit().apply {
            stale.forEach { remove(VALUE_PREFIX + it) }
            remove(PRE_REFRESH_PROPS)
        }.apply()
    }

    fun clearStoredUserProps() {
        // Wipes every key in the file, the refresh time and both name sets included.
        prefs.edit().clear().apply()
    }

    /**
     * Null when the property was never recorded or its value was cleared since.
     */
    fun getLastSetUserProp(key: String): String? = prefs.getString(VALUE_PREFIX + key, null)

    fun setLastSetUserProp(key: String, value: String) {
        prefs.edit().putString(VALUE_PREFIX + key, value).apply()
    }

    fun markSetProp(key: String) {
        val setProps = prefs.getStringSet(SET_PROPS, emptySet()).orEmpty()
        // A name already present leaves the set as it was.
        prefs.edit().putStringSet(SET_PROPS, setProps + key).apply()
    }

    private companion object {
        const val REFRESH_TIME = "RefreshTime"
        const val SET_PROPS = "SetProps"
        const val PRE_REFRESH_PROPS = "PreRefreshProps"
        const val VALUE_PREFIX = "Value_"
    }
}
