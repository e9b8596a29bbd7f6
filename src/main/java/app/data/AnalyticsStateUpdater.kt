/*
 * Runs AnalyticsState.save on the IO dispatcher, suspending until it finishes.
 */
package app.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AnalyticsStateUpdater(private val analyticsState: AnalyticsState) {
    suspend fun update() = withContext(Dispatchers.IO) { analyticsState.save() }
}
