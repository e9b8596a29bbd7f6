/*
 * Downloads the image at a URL into a new jpg file made by the media file manager, and returns
 * that file or any failure as a Result.
 */
package app.media

import kotlinx.datetime.toKotlinInstant
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.time.Clock

class ImageDownloadJob(
    private val fileManager: MediaFileManager,
    private val url: String
) {
    suspend operator fun invoke(): Result<File> {
        return runCatching {
            val timestamp = Clock.systemUTC().instant()
            // The file name comes from the current UTC instant, and getOrThrow turns a file
            // creation failure into this job's failed Result.
            val outputFile = fileManager.createOutputFile(timestamp.toKotlinInstant(), "jpg")
                .getOrThrow()
            val connection = (URL(url).openConnection() as HttpURLConnection).apply {
                doInput = true
                connect()
            }
            connection.inputStream.buffered().use { input ->
                FileOutputStream(outputFile).buffered().use { output ->
                    input.copyTo(output)
                }
            }

            outputFile
        }
    }
}
