/*
 * A suspend lambda object that, when invoked, resolves the stored coordinates to a full location
 * and publishes the result as the view model's selected location.
 */
package map

import app.address.LatLng2
import app.address.Location2
import com.quanoria.android.apps.gps.altitude.elevation.ui.map.MapViewModelImpl
import functions.SuspendFunction2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Builds the full location of the coordinates (address, altitude) and selects it. */
class LatLngLookupTask(
    private val viewModel: MapViewModelImpl,
    private val latLng: LatLng2,
    completion: Continuation<*>?,
) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { lookUp() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun lookUp() {
        val location = latLng.requestLocation() as Location2
        viewModel.selectedLocation.value = j0.f_2.i0(location)
    }
}
