/*
 * Starts image flows on behalf of a fragment and reports each resulting File to
 * callback.saveSelectedFile. handleAction first makes raw.jpg and a content URI for it. Then it
 * captures into that URI, loads an image into the file for sharing, or opens the media picker.
 * Picked URIs are copied by PreviewFileLoader, which passes true as the second argument; the other
 * paths pass false. Both launchers are registered at construction, so the exporter must exist
 * before the fragment is created. If callback is null, results are dropped.
 */
package app.preview.export

import action.ImageAction

import android.net.Uri
import android.util.Log

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import app.dispatch.PreferenceStore

import images.ImageLoader

import java.io.File

import kotlinx.coroutines.launch

import storage.FileStore

import tracking.RequestTracker

class ImageExporter(fragment: Fragment, val imageLoader: ImageLoader) {
    val fileStore: FileStore = FileStore()
    val requests = RequestTracker()
    /** The app's settings; the camera facing is read from them. */
    val settings: PreferenceStore = PreferenceStore()

    var callback: ImageExportCallback? = null
    /**
     * fileStore is supplied lazily through a lambda. A null File is still forwarded to the
     * callback.
     */
    val resultLauncher: ActivityResultLauncher<Uri> =
        fragment.registerForActivityResult(CaptureImageContract { fileStore }) { file: File? ->
            callback?.saveSelectedFile(file, false)
        }
    val requestLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        fragment.registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
            fragment.lifecycleScope.launch { PreviewFileLoader(uri, this@ImageExporter).load() }
        }

    suspend fun handleAction(action: ImageAction) {
        val rawFile = fileStore.createFile("raw.jpg").getOrNull()
        // getUriForFile throws for paths outside the provider's configured roots. runCatching
        // turns that into null.
        val uri = runCatching {
            rawFile?.let {
                FileProvider.getUriForFile(fileStore.getAppContext(), fileStore.getProviderAuthority(), it)
            }
        }.getOrNull()
        // If either the file or the URI is missing, every action stops silently.
        if (rawFile == null || uri == null) return

        when (action) {
            ImageAction.AddToMedia -> {
                // Launch failures, such as no app to handle the request, are swallowed.
                runCatching { resultLauncher.launch(uri) }
            }

            ImageAction.ShareImage -> {
                imageLoader.loadInto(rawFile)
                    .onSuccess { callback?.saveSelectedFile(rawFile, false) }
                    .onFailure { exception ->
                        Log.d("halo_text_photo", exception.toString(), exception)
                    }
            }

            ImageAction.PickImage -> {
                val input = ActivityResultContracts.PickVisualMedia.ImageOnly
                val request = PickVisualMediaRequest(input)
                runCatching { requestLauncher.launch(request) }
            }
        }
    }
}
