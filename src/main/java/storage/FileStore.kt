/*
 * Keeps photo files in one app-specific external folder, created on demand, and names the
 * FileProvider authority used to share them. The file helpers report a missing context, missing
 * storage or an I/O error as a failed Result.
 */
package storage

import android.content.Context
import android.net.Uri
import app.launch.AppLifecycleManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The text-photo files: the "raw_photos" folder in the app's external files directory, the files
 * made in it, and the FileProvider authority that shares them.
 */
class FileStore {

    /**
     * Throws IllegalArgumentException while AppLifecycleManager.instance is null; inside the
     * Result helpers this becomes a failure.
     */
    fun getAppContext(): Context = requireNotNull(AppLifecycleManager.instance).context

    /**
     * Must equal the authority declared for the FileProvider, or sharing URIs cannot be built.
     */
    fun getProviderAuthority(): String =
        "${requireNotNull(AppLifecycleManager.instance).appId}.text.photo.lib.provider"

    /** The file [fileName] in the raw photos folder; an existing file is returned as it is. */
    fun createFile(fileName: String): Result<File> = getRawPhotosDirectory().mapCatching { directory ->
        File(directory, fileName).apply {
            // If createNewFile returns false or throws, the Result becomes a failure.
            if (!exists() && !createNewFile()) error("File does not exists")
        }
    }

    /** Copies the content at [uri], such as a picked picture, into a file in the raw photos folder. */
    suspend fun copyUriToFile(uri: Uri): Result<File> = withContext(Dispatchers.IO) {
        // The fixed name means each copy overwrites the previous pick.
        createFile("picked.jpg").mapCatching { file ->
            val input = getAppContext().contentResolver.openInputStream(uri) ?: error("Cannot read $uri")
            // use closes both streams even when copying fails.
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
            file
        }
    }

    // The folder is created when missing; no external files directory is a failure.
    private fun getRawPhotosDirectory(): Result<File> = runCatching {
        val baseDirectory = getAppContext().getExternalFilesDir(null)
            ?: throw IllegalArgumentException("BasePath is null")
        File(baseDirectory, "raw_photos").apply {
            if (!exists() && !mkdirs()) error("Directory does not exists")
        }
    }
}
