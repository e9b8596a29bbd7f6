/*
 * Collector step of the front screen that writes the satellite count text for each emitted
 * SatelliteInfo; invoke casts the value and returns Unit without suspending.
 */
package frontui

import app.address.SatelliteInfo
import com.quanoria.android.apps.gps.altitude.elevation.ui.front.FrontFragment
import com.quanoria.android.apps.gps.altitude.elevation.ui.front.numberOfSatellites
import functions.SuspendFunction2
import kotlin.coroutines.Continuation

/**
 * Shows the satellites of each emitted location as "used/total", or "-" when the location has no
 * satellite data.
 */
class FrontSatellitesCoroutine(private val fragment: FrontFragment) : SuspendFunction2 {
    /** The form the front screen observes with; the collector hands in its own continuation. */
    constructor(fragment: FrontFragment, completion: Continuation<*>?) : this(fragment)

    fun show(satellites: SatelliteInfo?) {
        // For example, 7 used out of 12 gives "7/12", and null gives "-".
        fragment.bind.numberOfSatellites.text =
            if (satellites == null) "-" else "${satellites.numberOfUsedSatellites}/${satellites.numberOfSatellites}"
    }

    override fun invoke(value: Any?, continuation: Any?): Any? {
        // Any value other than a SatelliteInfo or null throws ClassCastException.
        show(value as SatelliteInfo?)
        return Unit
    }
}
