/*
 * Wraps the camera capture intent as an activity result contract. createIntent passes the target
 * Uri as the output extra. parseResult ignores the returned intent, since the photo is written to
 * that Uri, and on success returns the store's file of that name, or null when the store reports a
 * failure.
 */
package app.preview.export

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import java.io.File
import storage.FileStore

/**
 * Asks a camera app to write a photo to the given Uri, the shared Uri of the raw file of
 * [fileStore]; the result is that file when the capture succeeds, else null.
 */
class CaptureImageContract(private val fileStore: () -> FileStore) : ActivityResultContract<Uri, File?>() {

    override fun createIntent(context: Context, input: Uri): Intent =
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, input)

    override fun parseResult(resultCode: Int, intent: Intent?): File? =
        if (resultCode == Activity.RESULT_OK) fileStore().createFile(RAW_FILE_NAME).getOrNull() else null

    private companion object {
        /** The raw file that [ImageExporter] captures into. */
        const val RAW_FILE_NAME = "raw.jpg"
    }
}
