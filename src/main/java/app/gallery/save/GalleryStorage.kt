/*
 * Maps the stored image save mode to the picture that goes to the gallery. It also wraps the photo
 * dialog's storage permission request as a suspending check that returns whether the permission is
 * granted.
 */
package app.gallery.save

import app.location3.ImageSaveMode
import app.media.LocalStorage
import app.permissions.NavigationController

/** Which picture of a save goes to the gallery, as the "save to gallery" setting chooses. */
enum class StorageType {
    /** The photo with the text drawn on it. */
    OutputFolder,

    /** The photo without text. */
    DirectMediaStore,

    /** No photo. */
    None,
}

/** The "save to gallery" setting as a [StorageType]. */
fun LocalStorage.storageType(): StorageType = when (imageSaveMode) {
    ImageSaveMode.FilledImage -> StorageType.OutputFolder
    // Every other save mode falls to None, so no picture is saved to the gallery.
    ImageSaveMode.ClearImage -> StorageType.DirectMediaStore
    else -> StorageType.None
}

/** The storage permission request of the screen that shows the photo dialog. */
val PhotoDialogController.mediaStore: NavigationController get() = navigation

/** Asks for the storage permission when it is missing; true when it is granted. */
suspend fun NavigationController.isPermissionGranted(): Boolean = awaitResult() as Boolean
