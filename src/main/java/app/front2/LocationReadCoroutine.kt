/*
 * Reads one location through the fragment's reader, passing showRationale through; a location
 * becomes a record for the callback, while null leaves the callback uncalled and toggles the view
 * model's accuracy.
 */
package app.front2

import app.extensions.readLocation
import app.geo.toRecord
import app.location3.LocationRecord
import com.quanoria.android.apps.gps.altitude.elevation.ui.front.FrontFragment

class LocationReadCoroutine(
    private val fragment: FrontFragment,
    private val showRationale: Boolean,
    private val callback: (LocationRecord) -> Unit
) {
    suspend fun run() {
        val location = fragment.locationReader.readLocation(showRationale)
        if (location != null) {
            callback(location.toRecord())
        } else {
            fragment.viewModel().toggleAccuracy()
        }
    }
}
