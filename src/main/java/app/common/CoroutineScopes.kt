package app.common

import app.data.Analytics

/** Event logging for the coroutine blocks of this package. */
object CoroutineScopes {
    /** Logs [eventId] without parameters to [analytics]. */
    @JvmStatic
    fun log(analytics: Analytics, eventId: String) = scopes.CoroutineScopes.logEvent(analytics, eventId)
}
