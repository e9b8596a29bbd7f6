/*
 * Copies the picked Uri into a file and passes it, or null on failure, to the callback.
 */
package app.preview.export

import android.net.Uri
import java.io.File

class PreviewFileLoader(val uri: Uri?, val owner: ImageExporter) {
    suspend fun load() {
        val file: File? = uri?.let { owner.fileStore.copyUriToFile(it).getOrNull() }
        owner.callback?.saveSelectedFile(file, true)
    }
}
