/*
 * Declares what the saved-locations screen can ask for, without doing any of it: loading and
 * refreshing, filtering and sorting, importing from a file or a list, saving, updating, sharing,
 * removing and exporting. Each method returns nothing, so results reach the screen other than
 * through these calls.
 */
package batch

import android.net.Uri
import app.location3.LocationDetail
import app.location3.LocationInfo
import app.location3.LocationLinked
import app.location3.SortType
import java.io.File

/** What the saved locations screen can do with the saved locations. */
interface SavedLocationActions {
    /** Reloads the list from the stored locations. */
    fun loadCurrentFile()

    fun clearFilters()

    fun refresh()

    fun deleteAll()

    /** Shows the progress indicator when it is hidden, and hides it when it is shown. */
    fun toggleProgress()

    /** Imports the locations of the file at [outUri]. */
    fun importFileFromUri(outUri: Uri)

    /**
     * Takes details that have already been read, whereas importFileFromUri starts from a file.
     */
    fun importLocations(savedLocations: List<LocationDetail>)

    /** Saves a new location with the photo [file] and the text style [id], if any. */
    fun saveLocation(file: File, id: Long?, locationData: LocationInfo)

    fun updateLocation(locationData: LocationInfo, params: LocationLinked)

    /** Shares the photo file of [locationData]. */
    fun importFile(locationData: LocationDetail)

    fun removeItem(savedLocation: LocationDetail)

    /** Exports the locations in the format picked at [index] of the export menu. */
    fun exportItems(index: Int, locationDataList: List<LocationDetail>)

    fun setSortType(sortType: SortType)
}
