package app.saved

import app.location3.LocationWrapper
import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.gps.altitude.elevation.ui.saved.SavedViewModelImpl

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
