/*
 * Collector step of the front screen that writes each location view's full address into the
 * locationAddress text view; invoke takes the emitted value and the continuation and returns Unit
 * without suspending.
 */
package frontui

import app.model.location.LocationDataView
import com.quanoria.android.apps.gps.altitude.elevation.ui.front.FrontFragment
import com.quanoria.android.apps.gps.altitude.elevation.ui.front.locationAddress
import functions.SuspendFunction2
import kotlin.coroutines.Continuation

/**
 * Shows the address of each emitted location view on the front screen; the other fields are
 * bound by the layout's binding. A null value (no location yet) clears it.
 */
class FrontFragmentCoroutine(private val fragment: FrontFragment) : SuspendFunction2 {
    /** The form the front screen observes with; the collector hands in its own continuation. */
    constructor(fragment: FrontFragment, completion: Continuation<*>?) : this(fragment)

    fun show(location: LocationDataView?) {
        // A null location sets null text, which leaves the view empty.
        fragment.bind.locationAddress.text = location?.fullAddress
    }

    override fun invoke(value: Any?, continuation: Any?): Any? {
        // The value must be a LocationDataView or null, and any other type throws
        // ClassCastException.
        show(value as LocationDataView?)
        return Unit
    }
}
