/*
 * Collects every photo path still referenced by saved locations and hands that list to the file
 * manager's removeUnusedFiles. The cleanup runs on the IO dispatcher, after the location query has
 * finished.
 */
package app.di

import com.quanoria.android.apps.gps.altitude.elevation.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppDataPreloader(private val app: App) {
    suspend fun preload() {
        val batchDispatcher = app.dataManager.get()

        // Paths of all photos still referenced by saved locations.
        val destinations = batchDispatcher.locationDao.getLocations().flatMap { 
            // Null paths are dropped, so a location without photos adds nothing and one with both
            // paths adds two entries.
            listOfNotNull(it.photoPath, it.clearPhotoPath)
        }

        val fileManager = app.fileManager.get()
        // Moves the file cleanup off the caller's dispatcher onto the IO pool.
        withContext(Dispatchers.IO) {
            fileManager.removeUnusedFiles(destinations)
        }
    }
}
