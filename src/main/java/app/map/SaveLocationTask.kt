package app.map

import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.gps.altitude.elevation.ui.map.MapViewModelImpl
import app.location3.LocationInfo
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

/** [SaveLocationTask] as the task that MapViewModelImpl.launchTask runs with its continuation. */
class SaveLocationTask(
    private val viewModel: MapViewModelImpl,
    private val file: File,
    private val filterId: Long?,
    private val item: LocationInfo,
    completion: Continuation<*>?,
) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { viewModel.SaveLocationTask(file, filterId, item) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
