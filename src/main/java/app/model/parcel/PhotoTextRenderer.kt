/*
 * Renders through a single photo-text processor per renderer and wraps every error into a failed
 * Result.
 */
package app.model.parcel

import app.photo.text.PhotoTextProcessor
import app.util.CoroutineScopes

/** Renders through the photo-text processor: the data items drawn on the input photo, saved to the output file. */
abstract class PhotoTextRenderer : DrawRenderer {
    private val processor = PhotoTextProcessor()

    override suspend fun render(parameters: DrawParameters): Result<DrawResult> = runCatching {
        // The parameters are converted into the processor's metadata before drawing.
        val drawn = processor.processPhoto(CoroutineScopes.toMetadata(parameters))
        // Only the input file, output file and style id are kept from the processor's result.
        DrawResult(drawn.inputFile, drawn.outputFile, drawn.styleId)
    }
}
