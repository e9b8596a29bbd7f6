/*
 * Resolves a typed address query to a location, passes the result through j0.f_2.i0 and stores it
 * as the selected location. A failed lookup shows a not-found error instead. The FindLocationTask
 * class runs this with the query captured at construction.
 */
package app.map

import app.address.MAddressString
import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.gps.altitude.elevation.ui.map.MapViewModelImpl
import functions.SuspendFunction2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal suspend fun MapViewModelImpl.FindLocationTask(query: String) {
    MAddressString(query).resolveAddress().let { result ->
        result.onSuccess { value ->
            selectedLocation.value = j0.f_2.i0(value)
        }
        // A failed result leaves the selected location unchanged, because only onSuccess writes
        // it.
        result.exceptionOrNull()?.let { e ->
            showError(getString(R.string.notFoundLocation), e)
        }
    }
}

/** [FindLocationTask] as the task that MapViewModelImpl.launchTask runs with its continuation. */
class FindLocationTask(private val query: String, private val viewModel: MapViewModelImpl, completion: Continuation<*>?) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { viewModel.FindLocationTask(query) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
