/*
 * Keeps the process-wide analytics in one mutable field and hands out the shared AppSettings under
 * many names. Because AppSettings reads this field on each call, every alias follows a later
 * replacement.
 */
package app.data

import analytics.NoopAnalytics

/** Holds the analytics of the process; the app replaces [NoopAnalytics] once at start. */
class PreferenceKeys private constructor() {
    companion object {
        /**
         * JvmField makes this a plain static field, so Java code reads and assigns it without
         * accessors.
         */
        @JvmField
        var analytics: Analytics = NoopAnalytics

        /** Forwards to [analytics], whichever is installed when it is called. */
        @JvmField
        val instance: AppSettings = AppSettings.instance

        /**
         * Every field from here on is the same AppSettings.instance under another name.
         */
        @JvmField
        val INSTANCE: AppSettings = AppSettings.instance

        @JvmField
        val prefs: AppSettings = AppSettings.instance

        @JvmField
        val settings: AppSettings = AppSettings.instance

        @JvmField
        val registry: AppSettings = AppSettings.instance

        @JvmField
        val tracker: AppSettings = AppSettings.instance

        @JvmField
        val screenName: AppSettings = AppSettings.instance

        @JvmField
        val analyticsCategory: AppSettings = AppSettings.instance

        @JvmField
        val CATEGORY: AppSettings = AppSettings.instance

        @JvmField
        val DEFAULT: AppSettings = AppSettings.instance

        /**
         * Unlike the aliases, these two helpers use analytics directly, the one installed when
         * they run.
         */
        fun logEvent(eventId: String) = analytics.logEvent(eventId, emptyMap())

        /**
         * The preference name becomes the property key and the Boolean its value, since
         * setUserProperty takes the value first.
         */
        fun updateBooleanFlow(preference: String, value: Boolean) = analytics.setUserProperty(value, preference)
    }
}
