/*
 * Saves the image file, with its optional timestamp and the location info, through the view
 * model's image saver; a success is emitted to savedImages, and a failure is reported as an
 * unknown error with its exception.
 */
package app.front2

import app.location3.LocationInfo
import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.gps.altitude.elevation.ui.front.FrontViewModelImpl
import java.io.File

class SaveLocationCoroutine(
    private val viewModel: FrontViewModelImpl,
    private val file: File,
    private val timestamp: Long?,
    private val request: LocationInfo
) : ViewModelTask() {
    override suspend fun run() {
        viewModel.imageSaver.saveImage(file, timestamp, request)
            .onSuccess {
                viewModel.savedImages.emit(it)
            }
            .onFailure {
                viewModel.reportError(viewModel.getString(R.string.unknownError), it)
            }
    }
}
