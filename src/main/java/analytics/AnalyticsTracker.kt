/*
 * Every event is logged with a single parameter, category, set to the enum's key; for example,
 * LOCATION sends category=location. The analytics is read again on each call.
 */
package analytics

import app.data.PreferenceKeys

/**
 * The areas of the app that analytics events are filed under.
 */
enum class AnalyticsTrackerCategories(val key: String) {
    LOCATION("location"),
}

/**
 * Logs app events to the installed analytics, each under its category.
 */
object AnalyticsTracker {
    fun logEvent(category: AnalyticsTrackerCategories, event: String) {
        PreferenceKeys.analytics.logEvent(event, mapOf("category" to category.key))
    }
}
