/*
 * Collector step of the front screen that picks a coloured dot drawable for each
 * LocationReaderState and sets it on the location state button; invoke casts the value and returns
 * Unit.
 */
package frontui

import app.location.reader.LocationReaderState
import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.gps.altitude.elevation.ui.front.FrontFragment
import functions.SuspendFunction2
import kotlin.coroutines.Continuation

/**
 * Recolours the location state button for each emitted reader state: green while running, orange
 * while connecting, yellow when stopped and red for the failures.
 */
class FrontTrackingStateCoroutine(private val fragment: FrontFragment) : SuspendFunction2 {
    /** The form the front screen observes with; the collector hands in its own continuation. */
    constructor(fragment: FrontFragment, completion: Continuation<*>?) : this(fragment)

    fun show(state: LocationReaderState) {
        // The else branch catches every state except these three, so any other state, whether
        // present now or added later, shows red.
        val drawableRes = when (state) {
            LocationReaderState.Running -> R.drawable.location_state_dot_green
            LocationReaderState.Connecting -> R.drawable.location_state_dot_orange
            LocationReaderState.Stopped -> R.drawable.location_state_dot_yellow
            else -> R.drawable.location_state_dot_red
        }
        fragment.bind.locationStateButton.setImageResource(drawableRes)
    }

    override fun invoke(value: Any?, continuation: Any?): Any? {
        // A null value fails this non-null cast, and so does any other type.
        show(value as LocationReaderState)
        return Unit
    }
}
