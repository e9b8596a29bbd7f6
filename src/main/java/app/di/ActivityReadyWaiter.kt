/*
 * Suspends until the host activity, cast to MainActivity, reports itself ready through awaitReady.
 */
package app.di

import androidx.fragment.app.FragmentActivity as ActivityHost
import com.quanoria.android.apps.gps.altitude.elevation.ui.MainActivity

class ActivityReadyWaiter(private val host: ActivityHost) {
    suspend fun waitForReady() {
        (host as MainActivity).awaitReady()
    }
}
