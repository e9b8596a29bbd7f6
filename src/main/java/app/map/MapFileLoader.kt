package app.map

import app.location3.LocationDetail as SavedLocation
import app.nav.dialogs.SavedItemPresenter as FragmentNavigator
import app.ui.showError
import app.location3.MediaSource
import app.media.FileRepository
import com.quanoria.android.apps.gps.altitude.elevation.ui.map.MapFragment
import functions.SuspendFunction2
import java.io.File
import java.io.FileNotFoundException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Loads the original photo of a saved location and opens the photo editor, or shows an error.
 */
class MapFileLoader(private val fragment: MapFragment, private val item: SavedLocation) : SuspendFunction2 {
    /** The form the map's "more" menu launches; the launch hands in its own continuation. */
    constructor(fragment: MapFragment, item: SavedLocation, completion: Continuation<*>?) : this(fragment, item)

    suspend fun load() {
        val result = fragment.fileRepository.loadFile(item.clearPhotoPath)
        // Success and failure are exclusive, so exactly one of the two branches runs.
        if (result.isSuccess) {
            val file = result.getOrThrow()
            (fragment.routing as FragmentNavigator).showTextPhotoEditor(item, file)
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            val message = fragment.requireContext().getString(com.quanoria.android.apps.gps.altitude.elevation.R.string.failedToLoadData)
            fragment.showError(message, error)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { load() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** The local file of [source]; a source with neither a local file nor a name to fetch is a failure. */
private suspend fun FileRepository.loadFile(source: MediaSource): Result<File> =
    resolveMediaFile(source) ?: Result.failure(FileNotFoundException("No file for $source"))
