/*
 * Suspends while the source's status is collected, then logs one analytics event whose only
 * parameter, status, holds that value's string form.
 */
package app.watches

import app.data.PreferenceKeys
import app.data.StatusProvider

/** Logs [eventId] to analytics with the current status of [source]. */
suspend fun log(source: StatusProvider, eventId: String) {
    PreferenceKeys.analytics.logEvent(eventId, mapOf("status" to source.collectStatus().toString()))
}
