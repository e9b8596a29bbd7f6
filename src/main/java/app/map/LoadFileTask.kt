package app.map

import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.gps.altitude.elevation.ui.map.MapViewModelImpl
import app.export.CsvFormatter
import app.location3.LocationDetail

internal suspend fun MapViewModelImpl.LoadFileTask(item: LocationDetail) {
    val fileName = item.photoPath
    // Without a photo there is no file to open.
    val result = fileManager.resolveMediaFile(fileName) ?: return
    result.onSuccess { value ->
        val file = requireNotNull(value)
        dispatch((formatter as CsvFormatter).createPhotoIntent(item, file))
    }
    // Errors from getting the file show the long load-failure message.
    result.exceptionOrNull()?.let { e ->
        showError(getString(R.string.failedToLoadDataLong), e)
    }
}
