/*
 * Deletes one location through the repository and, on success, clears the selected location. A
 * failed delete shows an error and leaves the selection as it was. The RemoveDataTask class runs
 * this with the item captured at construction.
 */
package app.map

import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.gps.altitude.elevation.ui.map.MapViewModelImpl
import app.location3.LocationDetail
import functions.SuspendFunction2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal suspend fun MapViewModelImpl.RemoveDataTask(item: LocationDetail) {
    val result = repository.delete(item)
    result.exceptionOrNull()?.let { e ->
        showError(getString(R.string.failedToRemoveData), e)
    }
    if (result.isSuccess) {
        // After a successful delete, the removed item is no longer shown as selected.
        selectedLocation.value = null
    }
}

/** [RemoveDataTask] as the task that MapViewModelImpl.launchTask runs with its continuation. */
class RemoveDataTask(private val viewModel: MapViewModelImpl, private val item: LocationDetail, completion: Continuation<*>?) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { viewModel.RemoveDataTask(item) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
