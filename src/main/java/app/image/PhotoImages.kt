/*
 * Checks whether a Photo can be shown and decodes it into a Bitmap on the IO dispatcher.
 * loadBitmap prefers an existing file. Otherwise it opens an http or https address over the
 * network and any other address through the app's content resolver. Every failure comes back as a
 * Result failure instead of being thrown.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.launch.AppLifecycleManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import photo.Photo
import java.net.URL

/** True when the photo can be shown: its file exists, or it has an address to load it from. */
fun Photo?.isAvailable(): Boolean = this != null && (file?.exists() == true || url != null)

/**
 * Decodes the photo off the main thread, from its file when that exists, else from its address
 * (content, file or web). Fails for a missing photo or one that cannot be decoded.
 */
suspend fun Photo?.loadBitmap(): Result<Bitmap> = withContext(Dispatchers.IO) {
    // runCatching turns the requireNotNull failures, decode failures and I/O errors into
    // Result.failure.
    runCatching {
        val photo = requireNotNull(this@loadBitmap) { "No photo" }
        val file = photo.file
        val bitmap = if (file != null && file.exists()) {
            BitmapFactory.decodeFile(file.absolutePath)
        } else {
            val url = requireNotNull(photo.url) { "Photo has neither file nor address" }
            val stream = when (url.scheme) {
                "http", "https" -> URL(url.toString()).openStream()
                else -> requireNotNull(AppLifecycleManager.instance).context.contentResolver.openInputStream(url)
            }
            requireNotNull(stream) { "Cannot open $url" }.use { BitmapFactory.decodeStream(it) }
        }
        requireNotNull(bitmap) { "Cannot decode the photo" }
    }
}
