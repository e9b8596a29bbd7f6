/*
 * Makes an exported image visible in the gallery. Without media-store permission it does nothing.
 * Otherwise the storage type decides which file is scanned, and any other storage type counts as a
 * success. When the scan fails, it shows a short toast.
 */
package app.gallery.save

import android.widget.Toast
import app.location3.DrawResultWithLocation
import app.ui.localizedString as resolveString
import com.quanoria.android.apps.gps.altitude.elevation.R
import kotlinx.coroutines.CoroutineScope

class SaveImageToGalleryJob (
    private val app: PhotoDialogController,
    private val request: DrawResultWithLocation
) : suspend (CoroutineScope) -> Unit {

    /** Runs the job in the scope that PhotoDialogController launches it in. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val mediaStorePermissionGranted = app.mediaStore.isPermissionGranted()
        if (! mediaStorePermissionGranted) {
            return
        }

        // OutputFolder scans the rendered output file and DirectMediaStore scans the source input
        // file.
        val saveCopyToGallery = when (app.localStorage.storageType()) {
            StorageType.OutputFolder -> app.fileManager.scanFile(request.drawResult.outputFile).isSuccess
            StorageType.DirectMediaStore -> app.fileManager.scanFile(request.drawResult.inputFile).isSuccess
            else -> true
        }

        if (! saveCopyToGallery) {
            // When the fragment has no context, for example after it is detached, the failure
            // passes silently.
            app.fragment.context?.let {
                Toast.makeText(
                    it,
                    resolveString(R.string.failedToSaveImageToGallery, app.fragment),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
