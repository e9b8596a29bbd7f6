package app.saved

import app.location3.LocationWrapper
import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.gps.altitude.elevation.ui.saved.SavedViewModelImpl
import app.saved.importLocations as importLocationsJob

suspend fun SavedViewModelImpl.importLocations(locations: List<LocationWrapper>) {

    // Wrappers with a null location are dropped, so the batch may be shorter than the input.
    val importedData = locations.mapNotNull { loadedLocation ->
        loadedLocation.location
    }
    // The batch is sent even when empty; only the message depends on the count.
    batchDispatcher.sendBatch(importedData)
    if (importedData.isNotEmpty()) postMessage(successEvent, getString(R.string.importedData))
    else postMessage(errorEvent, getString(R.string.noLocationsToImport))
}

/**
 * The job that SavedViewModelImpl launches to store the locations confirmed for import: the
 * wrappers the import dialog carried back, failures included.
 */
class ImportLocationsCoroutine(
    private val viewModel: SavedViewModelImpl,
    private val locations: List<*>,
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.importLocationsJob(locations.map { it as LocationWrapper })
}
