/*
 * Although it is invoked as a suspend function, it never suspends: it sets the selected location
 * to the saved one at once and returns Unit.
 */
package map

import com.quanoria.android.apps.gps.altitude.elevation.ui.map.MapViewModelImpl
import functions.SuspendFunction2
import kotlin.coroutines.Continuation
import location.SavedLocation

/** Opens [savedLocation] on the map: it becomes the selected location. */
class SavedLocationTask(
    private val viewModel: MapViewModelImpl,
    private val savedLocation: SavedLocation,
    completion: Continuation<*>?,
) : SuspendFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        viewModel.selectedLocation.value = savedLocation
        return Unit
    }
}
