package app.media

import android.net.Uri
import app.location3.LocationInfo
import app.location3.MediaSource
import kotlinx.datetime.Instant as InstantHolder
import java.io.File

/** The app's own media files: creating, finding, copying, zipping and publishing them. */
interface FileRepository {
    /** A new file in the app's media directory, named by [date] with the given extension. */
    fun createOutputFile(date: InstantHolder, extension: String): Result<File>

    /** The local file of [source], downloaded first when only its name is known; null when it has neither. */
    suspend fun resolveMediaFile(source: MediaSource): Result<File>?

    /** Adds [file] to the device's media store. */
    suspend fun scanFile(file: File): Result<Unit>

    /** Writes the coordinates and altitude of [location] into the EXIF data of [file]. */
    suspend fun writeToFile(file: File, location: LocationInfo?): Result<Unit>

    /** Copies the content at [uri] into a new file of the app's files and returns that file. */
    suspend fun saveFromUri(uri: Uri): Result<File>

    /** Zips [files] into one archive and returns its path. */
    suspend fun saveFiles(files: List<File>): Result<String>

    /** Deletes every file of the app's media directory that is not one of [paths]. */
    suspend fun removeUnusedFiles(paths: List<String>)
}
