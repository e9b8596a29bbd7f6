/*
 * Delegates startup to the handler's Play services check for the activity.
 */
package app.data

import app.ui.AdActivity

class StartupLinkRoutine(
    private val handler: AnalyticsManager,
    private val activity: AdActivity
) {
    suspend fun run() {
        handler.checkPlayServices(activity)
    }
}
