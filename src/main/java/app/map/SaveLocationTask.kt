package app.map

import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.gps.altitude.elevation.ui.map.MapViewModelImpl
import app.location3.LocationDetail
import app.location3.LocationInfo
import location.SavedLocation
import functions.SuspendFunction2
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * filterId may be null; it is passed unchanged to the loader.
 */
internal suspend fun MapViewModelImpl.SaveLocationTask(file: File, filterId: Long?, item: LocationInfo) {
    val result = resultsRepository.saveImage(file, filterId, item)
    result.onSuccess { value ->
        events.emit(value)
    }
    result.exceptionOrNull()?.let { e ->
        showError(getString(R.string.unknownError), e)
    }
}

/**
 * Stores [location] with the saved locations (one already there is kept as it is) and selects it;
 * a failure is shown as an error.
 */
internal suspend fun MapViewModelImpl.SaveLocationTask(location: SavedLocation) {
    // Every saved location the map passes on is a LocationDetail.
    val detail = location as LocationDetail
    val result = repository.sendAndFlush(detail)
    if (result.isSuccess) {
        selectedLocation.value = detail
        sendMessage(getString(R.string.locationSaved))
    }
    result.exceptionOrNull()?.let { e ->
        showError(getString(R.string.unknownError), e)
    }
}

/** [SaveLocationTask] as the task that MapViewModelImpl.launchTask runs with its continuation. */
class SaveLocationTask private constructor(private val job: suspend () -> Unit) : SuspendFunction2 {
    constructor(
        viewModel: MapViewModelImpl,
        file: File,
        filterId: Long?,
        item: LocationInfo,
        completion: Continuation<*>?,
    ) : this({ viewModel.SaveLocationTask(file, filterId, item) })

    constructor(viewModel: MapViewModelImpl, location: SavedLocation, completion: Continuation<*>?) :
        this({ viewModel.SaveLocationTask(location) })

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        job.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
