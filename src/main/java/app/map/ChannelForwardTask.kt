/*
 * Reloads every stored location from the repository's DAO, maps each to a LocationDetail and
 * publishes the list as the view model's search results. LoadLocationTask wraps this load as a
 * two-argument suspend function.
 */
package app.map

import app.mappers.toLocationDetail
import com.quanoria.android.apps.gps.altitude.elevation.ui.map.MapViewModelImpl
import functions.SuspendFunction2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal suspend fun MapViewModelImpl.ChannelForwardTask() {
    searchResults.value = repository.locationDao.getLocations().map { it.toLocationDetail() }
}

/** [ChannelForwardTask] as the task that MapViewModelImpl starts to load the locations again. */
class LoadLocationTask(private val viewModel: MapViewModelImpl, completion: Continuation<*>?) : SuspendFunction2 {
    /**
     * The scope argument is ignored, and the continuation argument must be a non-null Continuation
     * or the cast throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { viewModel.ChannelForwardTask() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
