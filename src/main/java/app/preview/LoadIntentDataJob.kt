/*
 * Asks the PhotoSource delegate for an intent for the selected preview entry and passes either the
 * intent or a localized error to the view model. The job ends without any message when the
 * selected index is out of range, when there is no source instance, or when the delegate fails the
 * cast.
 */
package app.preview

import android.content.Intent
import app.image.isAvailable
import photo.PhotoSource
import com.quanoria.android.apps.gps.altitude.elevation.R
import kotlinx.coroutines.CoroutineScope

class LoadIntentDataJob (
    private val owner: PreviewListViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val currentData = owner.previewDataList.value
            .getOrNull(owner.selectedIndex.value)
            ?: return

        val photoSource = PhotoSource.instance
            ?: return

        @Suppress("UNCHECKED_CAST")
        val selectedPhotoUpdate = photoSource.delegate as? suspend (String, Boolean) -> Result<Intent>
            ?: return

        // The flag is true only when clear-photo mode is on and the entry's clear photo is
        // available.
        val fromClipBoard: Boolean = owner.clearPhotoMode.value && currentData.clearPhoto.isAvailable ()
        val intentResult = selectedPhotoUpdate(
            currentData.id,
            fromClipBoard
        )

        intentResult.onSuccess {
            owner.sendIntent(it)
        }

        val error = intentResult.exceptionOrNull()
        if (error != null) {
            owner.sendError(owner.getStringById(R.string.failedToLoadDataLong), error)
        }
    }
}
