/*
 * A collector for the map screen's location details: each value it receives is cast and written
 * into the fragment's binding, one text view per field. invoke never suspends and returns Unit. A
 * null value sets the text of every view to null.
 */
package mapui

import app.model.location.LocationDataViewWithDistance
import com.quanoria.android.apps.gps.altitude.elevation.ui.map.MapFragment
import functions.SuspendFunction2
import kotlin.coroutines.Continuation

/**
 * Shows each value of the map's location details in the screen's text views; a null value (no
 * location yet) clears them.
 */
class MapLocationCoroutine(private val fragment: MapFragment) : SuspendFunction2 {
    /** The form the map screen observes with; the collector hands in its own continuation. */
    constructor(fragment: MapFragment, completion: Continuation<*>?) : this(fragment)

    fun show(details: LocationDataViewWithDistance?) {
        val location = details?.locationData
        // fragment.bind must already hold the view binding when a value arrives.
        with(fragment.bind) {
            latitude.text = location?.latitude
            longitude.text = location?.longitude
            altitude.text = location?.altitude
            latLngAccuracy.text = location?.latLngAccuracy
            locationAge.text = location?.locationReadDate
            numberOfSatellites.text = location?.numberOfSatellites
            altitudeAccuracy.text = location?.altitudeAccuracy
            locationAddress.text = location?.fullAddress
        }
    }

    override fun invoke(value: Any?, continuation: Any?): Any? {
        // A value of any other type fails this cast with ClassCastException.
        show(value as LocationDataViewWithDistance?)
        return Unit
    }
}
