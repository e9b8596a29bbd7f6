/*
 * Renders a source image into a new dated jpg with location items, then writes the location to
 * both the rendered and the source file. Output-file creation and rendering are unwrapped with
 * getOrThrow, so any failure becomes a failed Result through runCatching instead of reaching the
 * caller.
 */
package app.gallery.save

import app.location3.DrawResultWithLocation
import app.location3.LocationInfo
import app.media.FileRepository
import app.media.LocalStorage
import app.model.parcel.DrawParameters
import app.model.parcel.DrawRenderer
import app.core.ValueHolder
import java.io.File

class ImageExporter(
    private val fileManager: FileRepository,
    private val fileStore: DrawRenderer,
    private val localStorage: LocalStorage,
    private val mediaStore: ValueHolder
) {
    suspend fun saveImage (
        imageUri: File,
        imagePhotoId: Long?,
        location: LocationInfo,
    ): Result<DrawResultWithLocation> {
        return runCatching {
            val imageOutputFile = fileManager.createOutputFile(
                location.timeInfo.readDate,
                "jpg"
            ).getOrThrow()
            // The scale factor comes from local storage, and the location items are built from the
            // same location that is written to the files afterwards.
            val parameters = DrawParameters(
                localStorage.scaleFactor(),
                imageUri,
                imageOutputFile,
                imagePhotoId,
                mediaStore.buildLocationItems(location)
            )
            val result = fileStore.render(parameters).getOrThrow()
            fileManager.writeToFile(result.outputFile, location)
            fileManager.writeToFile(result.inputFile, location)
            DrawResultWithLocation(result, location)
        }
    }

}
