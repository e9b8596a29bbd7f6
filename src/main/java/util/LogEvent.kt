package util

import app.data.Analytics

/** Logs [eventId] without parameters to [analytics]. */
fun logEvent(analytics: Analytics, eventId: String) = analytics.logEvent(eventId, emptyMap())
