/*
 * Opens the photo saved with a location. It resolves the photo path to a media file and dispatches
 * a photo intent built from the item and that file, or shows a load error. The LoadFileTask class
 * runs this with the item captured at construction.
 */
package app.map

import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.gps.altitude.elevation.ui.map.MapViewModelImpl
import app.export.CsvFormatter
import app.location3.LocationDetail
import functions.SuspendFunction2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal suspend fun MapViewModelImpl.LoadFileTask(item: LocationDetail) {
    val fileName = item.photoPath
    // Without a photo there is no file to open.
    val result = fileManager.resolveMediaFile(fileName) ?: return
    // If a successful result holds null, requireNotNull throws here, and that exception leaves
    // this task instead of reaching showError.
    result.onSuccess { value ->
        val file = requireNotNull(value)
        dispatch((formatter as CsvFormatter).createPhotoIntent(item, file))
    }
    result.exceptionOrNull()?.let { e ->
        showError(getString(R.string.failedToLoadDataLong), e)
    }
}

/** [LoadFileTask] as the task that MapViewModelImpl.sharePhoto runs with its continuation. */
class LoadFileTask(private val viewModel: MapViewModelImpl, private val item: LocationDetail, completion: Continuation<*>?) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { viewModel.LoadFileTask(item) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
