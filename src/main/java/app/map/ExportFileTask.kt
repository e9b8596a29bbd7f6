/*
 * Exports one location for sharing and hands the resulting share intent to the view model's
 * dispatch, or shows a failed-export error. The ExportFileTask class runs this with the item and
 * format captured at construction.
 */
package app.map

import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.gps.altitude.elevation.ui.map.MapViewModelImpl
import app.export.CsvFormatter
import app.location3.LocationDetail
import functions.SuspendFunction2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal suspend fun MapViewModelImpl.ExportFileTask(item: LocationDetail, format: Int) {
    // The single item is wrapped in a one-element list, and format is passed through unchanged.
    val result = shareHelper.exportForShare(listOf(item), format)
    result.onSuccess { extracted ->
        val text = (formatter as CsvFormatter).createShareFilesIntent(extracted.second, extracted.first)
        // createShareFilesIntent takes the pair from exportForShare in swapped order, second
        // element first.
        dispatch(text)
    }
    result.exceptionOrNull()?.let { e ->
        showError(getString(R.string.failedToExportFile), e)
    }
}

/** [ExportFileTask] as the task that MapViewModelImpl.launchTask runs with its continuation. */
class ExportFileTask(private val viewModel: MapViewModelImpl, private val item: LocationDetail, private val format: Int, completion: Continuation<*>?) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { viewModel.ExportFileTask(item, format) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
