package app.events

import app.data.Analytics
import app.data.logEvent

/** Analytics events that screens log by name alone. */
object Events {
    /** Logs [eventId] to [analytics] without parameters. */
    fun log(analytics: Analytics, eventId: String) = analytics.logEvent(eventId)
}
