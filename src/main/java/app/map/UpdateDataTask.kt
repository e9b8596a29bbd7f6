/*
 * Builds an updated location from the old and new values with ci.s_2.g and stores it. On success
 * it selects the stored location and shows a saved message, and on failure it shows an update
 * error. The UpdateDataTask class runs this with both locations captured at construction.
 */
package app.map

import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.gps.altitude.elevation.ui.map.MapViewModelImpl
import app.location3.LocationDetail
import app.location3.LocationInfo
import app.location3.LocationLinked
import app.util.storeLocation
import functions.SuspendFunction2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal suspend fun MapViewModelImpl.UpdateDataTask(oldLoc: LocationInfo, newLoc: LocationLinked) {
    val x = ci.s_2.g(oldLoc, newLoc)
    // The flag passed to storeLocation is true when oldLoc is not a LocationDetail and false when
    // it is.
    val result = repository.storeLocation(x, oldLoc !is LocationDetail)
    if (result.isSuccess) {
        selectedLocation.value = x
        getString(R.string.locationSaved).let { text ->
            sendMessage(text)
        }
    }
    result.exceptionOrNull()?.let { e ->
        showError(getString(R.string.failedToUpdateData), e)
    }
}

/** [UpdateDataTask] as the task that MapViewModelImpl.launchTask runs with its continuation. */
class UpdateDataTask(
    private val viewModel: MapViewModelImpl,
    private val oldLoc: LocationInfo,
    private val newLoc: LocationLinked,
    completion: Continuation<*>?,
) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { viewModel.UpdateDataTask(oldLoc, newLoc) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
