/*
 * Opens a saved location's clear photo in the text photo editor, resolving the file through the
 * fragment's viewer controller.
 */
package app.saved

import app.location3.LocationDetail
import app.nav.dialogs.SavedItemPresenter
import app.ui.showError
import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.gps.altitude.elevation.ui.saved.SavedFragment

/**
 * A location without a clear photo path becomes a failed Result, so it shows the same error as a
 * failed resolve.
 */
suspend fun SavedFragment.loadFile(savedLocation: LocationDetail) {
    (savedLocation.clearPhotoPath?.let { viewerController.resolveMediaFile(it) }
        ?: Result.failure(IllegalStateException("No photo to edit"))).onSuccess {
        (presenter as SavedItemPresenter).showTextPhotoEditor(savedLocation, it)

    }.onFailure {
        showError(requireContext().getString(R.string.failedToLoadData), it)
    }
}
