package app.saved

import app.location3.LocationInfo
import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.gps.altitude.elevation.ui.saved.SavedViewModelImpl
import java.io.File

suspend fun SavedViewModelImpl.saveLocation(
    file: File,
    id: Long?,
    location: LocationInfo,
) {
    val res = imageExporter.saveImage(file, id, location)
    // On success the draw result is emitted to collectors of drawResultEvents.
    res.onSuccess { drawResultEvents.emit(it) }
    // A failure shows a generic error and never emits a draw result.
    res.exceptionOrNull()?.let { showError(getString(R.string.unknownError), it) }
}
