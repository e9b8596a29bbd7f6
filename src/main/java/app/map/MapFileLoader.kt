package app.map

import app.model.SavedLocation
import app.navigation.FragmentNavigator
import app.ui.showError
import com.quanoria.android.apps.gps.altitude.elevation.ui.map.MapFragment

/**
 * Loads the original photo of a saved location and opens the photo editor, or shows an error.
 */
class MapFileLoader(private val fragment: MapFragment, private val item: SavedLocation) {
    suspend fun load() {
        val result = fragment.fileManager.loadFile(item.originalPhoto)
        // Success and failure are exclusive, so exactly one of the two branches runs.
        if (result.isSuccess) {
            val file = result.getOrThrow()
            (fragment.navigator() as FragmentNavigator).editPhoto(item, file)
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            val message = fragment.D().getString(com.quanoria.android.apps.gps.altitude.elevation.R.string.failedToLoadData)
            showError(fragment, message, error)
        }
    }
}
