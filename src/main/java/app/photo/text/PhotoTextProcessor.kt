/*
 * Turns a DrawParameters request into a saved photo: processPhoto picks a style, decodes the input
 * file, draws the request's texts and passes the result to rotateAndSave. Each step is wrapped in
 * timeBlock, which logs how long it took, and each step needs the previous step's result.
 */
package app.photo.text

import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.Log
import app.dispatch.PreferenceStore
import app.drawable.DynamicDataItem
import app.drawable.DynamicItem
import app.drawable.DrawParameters
import app.drawable.DrawResult
import app.tutorial2.TutorialProvider
import java.io.File
import kotlinx.coroutines.withContext
import xg.e0_2

class PhotoTextProcessor {

    private val textDrawer = PreferenceStore()
    private val timer = TutorialProvider()

    suspend fun drawText(
        sourceBitmap: Bitmap,
        style: DynamicItem,
        texts: List<DynamicDataItem>
    ): Bitmap = withContext(e0_2.b) {
        return@withContext drawTextOnBitmap(sourceBitmap, style, texts)
    }

    /**
     * Decodes a file into a Bitmap.
     */
    suspend fun decodeFile(file: File): Bitmap =
        withContext(e0_2.b) {
            return@withContext decodeBitmap(file)
        }

    /**
     * Rotates a bitmap by the specified angle.
     */
    fun rotateBitmap(bitmap: Bitmap, rotation: Float): Bitmap {
        val matrix = Matrix()
        // createBitmap shifts the rotated bounds back to the origin, so a 100x50 bitmap rotated by
        // 90 comes out 50x100; the final true turns on filtering.
        matrix.postRotate(rotation)
        return Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.width,
            bitmap.height,
            matrix,
            true
        )
    }

    /**
     * Processes a photo by drawing text on it using the specified request parameters.
     */
    suspend fun processPhoto(request: DrawParameters): DrawResult {
        // A non-null styleId loads the stored style; a null styleId, or a null from the lookup,
        // falls back to a style built from the request's texts.
        val style = timeBlock("Loading style from database") {
            // load style from db
            request.styleId?.let { id ->
                timer.loadDrawableStyleById(id)
            } ?: textDrawer.createStyle("default", request.texts, 0, "default")
        }

        val sourceBitmap = timeBlock("Loading photo from file") {
            decodeFile(request.inputFile)
        }

        val outputBitmap = timeBlock("Drawing text on photo") {
            drawText(sourceBitmap, style, request.texts)
        }

        val saved = timeBlock("Saving result photo to file") {
            withContext(e0_2.b) {
                rotateAndSave(request.quality, outputBitmap, request.outputFile)
            }
        }

        // A false from rotateAndSave becomes an exception, so no DrawResult is returned for an
        // output file that was not written.
        if (!saved)
            throw RuntimeException("Failed to save bitmap to file")

        return DrawResult(
            request.inputFile,
            request.outputFile,
            request.styleId
        )
    }

    // Helper function for logging duration of an operation
    suspend fun <T> timeBlock(label: String, block: suspend () -> T): T {
        val beginTime = System.currentTimeMillis()
        val result = block()
        // Milliseconds divided by 1000.0 give seconds, so 1530 ms logs as 1.53s; if block throws,
        // nothing is logged.
        val loadDuration = (System.currentTimeMillis() - beginTime) / 1000.0
        Log.d("halo_text_photo", arrayOf<Any>("$label took ${loadDuration}s").joinToString(", "))
        return result
    }

}
