/*
 * Checks whether a saved location's photo still has a file on this device.
 */
package files

import app.location3.MediaSource
import java.io.File

/** The photo files of saved locations, as kept on this device. */
object PhotoFiles {
    /** Whether [photo] has a local file and that file is still on disk. */
    @JvmStatic
    fun exists(photo: MediaSource): Boolean {
        val path = photo.local
        // A null or blank path answers false without touching the file system.
        return !path.isNullOrBlank() && File(path).exists()
    }
}
