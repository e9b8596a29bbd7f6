package app.map

import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.gps.altitude.elevation.ui.map.MapViewModelImpl
import app.export.CsvFormatter
import app.location3.LocationDetail

/**
 * Exports just this one item; on success the pair is passed to the formatter in swapped order.
 */
internal suspend fun MapViewModelImpl.ExportFileTask(item: LocationDetail, format: Int) {
    val result = exporter.export(listOf(item), format)
    result.onSuccess { extracted ->
        val text = (formatter as CsvFormatter).forData(extracted.second, extracted.first)
        dispatch(text)
    }
    result.exceptionOrNull()?.let { e ->
        showError(getString(R.string.failedToExportFile), e)
    }
}
