package app.map

import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.gps.altitude.elevation.ui.map.MapViewModelImpl
import app.location3.LocationInfo
import java.io.File

/**
 * Either file or filterId may be null; both are passed unchanged to the loader.
 */
internal suspend fun MapViewModelImpl.SaveLocationTask(file: File?, filterId: Long?, item: LocationInfo) {
    val result = drawResultLoader.load(file, filterId, item)
    result.onSuccess { value ->
        drawResults.b(value)
    }
    result.exceptionOrNull()?.let { e ->
        showError(getString(R.string.unknownError), e)
    }
}
