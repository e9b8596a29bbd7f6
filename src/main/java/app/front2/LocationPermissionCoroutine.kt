/*
 * Gates a one-off location read: with the location source enabled, permission and then GPS must
 * pass before a LocationReadCoroutine is launched on the fragment's runner, while a disabled
 * source skips both checks.
 */
package app.front2

import app.location3.LocationRecord
import com.quanoria.android.apps.gps.altitude.elevation.ui.front.FrontFragment

class LocationPermissionCoroutine(
    private val fragment: FrontFragment,
    private val showRationale: Boolean,
    private val callback: (LocationRecord) -> Unit
) {
    suspend fun run() {
        // Any failure, including a refused requirement, ends the attempt silently.
        runCatching {
            if (fragment.locationReader.params.source.enabled()) {
                require(fragment.locationPermissionHandler.request())
                require(fragment.gpsEnabledHandler.check())
            }
            fragment.coroutineRunner()
                .launch {
                    LocationReadCoroutine(fragment, showRationale, callback).run()
                }
        }
    }
}
