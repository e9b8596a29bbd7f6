/*
 * Draws and saves a location's photo. imageExporter.saveImage returns a Result; a success value is
 * emitted on drawResultEvents, and a failure is shown as an unknown error. SaveLocationCoroutine
 * keeps the arguments so the view model can launch this as a suspend lambda.
 */
package app.saved

import app.location3.LocationInfo
import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.gps.altitude.elevation.ui.saved.SavedViewModelImpl
import java.io.File
import app.saved.saveLocation as saveLocationJob

suspend fun SavedViewModelImpl.saveLocation(
    file: File,
    id: Long?,
    location: LocationInfo,
) {
    val res = imageExporter.saveImage(file, id, location)
    res.onSuccess { drawResultEvents.emit(it) }
    // Only a failed Result carries an exception, so this never runs after the emit above.
    res.exceptionOrNull()?.let { showError(getString(R.string.unknownError), it) }
}

/** The job that SavedViewModelImpl launches to draw and save a location's photo. */
class SaveLocationCoroutine(
    private val viewModel: SavedViewModelImpl,
    private val file: File,
    private val id: Long?,
    private val location: LocationInfo,
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.saveLocationJob(file, id, location)
}
