package app.preview

import app.image.isAvailable
import photo.PhotoSource
import com.quanoria.android.apps.gps.altitude.elevation.R

class LoadIntentDataJob (
    private val owner: PreviewListViewModel
) {
    /**
     * Does nothing when the selected index is out of range or no photo source or delegate is set.
     */
    suspend fun run() {
        val currentData = owner.previewDataList.value
            .getOrNull(owner.selectedIndex.value)
            ?: return

        val photoSource = PhotoSource.INSTANCE
            ?: return

        val selectedPhotoUpdate = photoSource.delegate
            ?: return

        // Clear-photo data is used only when that mode is on and the data is available; otherwise
        // the regular photo is used.
        val fromClipBoard: Boolean = owner.clearPhotoMode.value && currentData.clearPhoto.isAvailable ()
        val intentResult = selectedPhotoUpdate(
            currentData.id,
            fromClipBoard
        )

        intentResult.onSuccess {
            owner.launchIntent(it)
        }

        val error = intentResult.exceptionOrNull()
        if (error != null) {
            // Failures are shown to the user rather than thrown.
            owner.showError(owner.getString(R.string.failedToLoadDataLong), error)
        }
    }
}
