/*
 * Thin extension aliases that let the saved screen's jobs use their own names for the view model's
 * fields and senders. No alias stores state; each reads or forwards at call time. Messages,
 * errors, shares and results all go out through the model's event senders, and the data-layer
 * helpers convert lists for sending and fetching.
 */
package app.saved

import android.content.Intent
import app.batch.BatchDispatcher
import app.export.FileFormatter
import app.fileimport.Location
import app.location3.LocationDetail
import app.location3.LocationInfo
import app.location3.LocationWrapper
import app.location3.MediaSource
import app.transport.BatchTransport
import app.mappers.toLocationDetail
import app.media.FileRepository
import com.quanoria.android.apps.gps.altitude.elevation.ui.saved.SavedViewModelImpl
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

// The names that the saved-screen jobs give to the parts of SavedViewModelImpl.

val SavedViewModelImpl.repository: BatchDispatcher get() = dataManager

/**
 * Reads the same dataManager as repository, so both names refer to one object.
 */
val SavedViewModelImpl.batchDispatcher: BatchDispatcher get() = dataManager

val SavedViewModelImpl.fileRepository: FileRepository get() = fileManager

val SavedViewModelImpl.fileFormatter: FileFormatter get() = intentGenerator

/** The draw results that the photo dialog shows. */
val SavedViewModelImpl.drawResultEvents: MutableSharedFlow<Any> get() = events

/** The screen's progress flag. */
val SavedViewModelImpl.progress: MutableStateFlow<Boolean> get() = loadingState

/** The saved locations as last loaded, which the list is built from. */
val SavedViewModelImpl.currentFileCallback: MutableStateFlow<List<LocationDetail>?> get() = selectedLocation

/**
 * Success messages go out on messageEvents.
 */
val SavedViewModelImpl.successEvent: MutableSharedFlow<Any?> get() = messageEvents

val SavedViewModelImpl.errorEvent: MutableSharedFlow<Any?> get() = errorEvents

/**
 * Forwards to sendError with the cause attached, unlike postMessage on the error flow.
 */
fun SavedViewModelImpl.showError(message: String, error: Throwable) = sendError(message, error)

fun SavedViewModelImpl.showMessage(message: String) = sendMessage(message)

/** Shows [message] through [event]; the error flow shows it as an error without a cause. */
fun SavedViewModelImpl.postMessage(event: MutableSharedFlow<Any?>, message: String) =
    if (event === errorEvents) sendError(message, null) else sendEvent(event, message)

/** Starts the chooser [intent] that shares a photo. */
fun SavedViewModelImpl.shareFile(intent: Intent) = sendIntent(intent)

/** Starts the chooser [intent] that shares the exported files. */
fun SavedViewModelImpl.showResult(intent: Intent) = sendIntent(intent)

/** Offers the locations read from a file for import. */
suspend fun SavedViewModelImpl.saveImportedItems(items: List<Location>) =
    SavedViewModelImpl.mapLocations(this, items)

/**
 * Builds the intent that shares one location's photo file.
 */
fun FileFormatter.format(location: LocationInfo, file: File): Intent = createPhotoIntent(location, file)

/**
 * Builds the intent that shares several files of one MIME type.
 */
fun FileFormatter.format(mimeType: String, files: List<File>): Intent = createShareFilesIntent(mimeType, files)

/** The photo that is shared for the location. */
val LocationDetail.fileSource: MediaSource get() = photoPath

/**
 * Nullable, so a wrapper without a saved location gives null.
 */
val LocationWrapper.location: LocationDetail? get() = savedLocationData

/**
 * The list is copied into a new ArrayList, so later changes to the caller's list do not reach the
 * batch.
 */
suspend fun BatchDispatcher.sendBatch(locations: List<LocationDetail>) = sendBatch(ArrayList(locations))

/** All the saved locations. */
suspend fun BatchTransport.fetch(): List<LocationDetail> = dao.getLocations().map { it.toLocationDetail() }
