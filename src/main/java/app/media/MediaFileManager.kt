/*
 * Creates, finds and shares media files in a "my_files" folder under the app's external files
 * directory. createOutputFile builds a timestamped name in the folder that getBaseDirectory
 * returns. resolveMediaFile prefers a local path; for a cloud name it downloads through
 * ImageDownloadJob, which calls createOutputFile again. Scanning, metadata writing, URI copying,
 * zipping and cleanup are each passed to a job object that runs on Dispatchers.IO. Most methods
 * return failures as Result values instead of throwing them.
 */
package app.media

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import app.launch.AppLifecycleManager
import app.location3.LocationInfo
import app.location3.MediaSource
import kotlinx.datetime.Instant as InstantHolder
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaFileManager(
    @JvmField val context: Context,
    @JvmField val config: AppLifecycleManager,
) : FileRepository {
    override fun createOutputFile(date: InstantHolder, extension: String): Result<File> {
        // The name is day-month-year_hour-minute-second, then an underscore, a random number from
        // 0 to 9999 and the extension, so two files made in the same second rarely share a name.
        val formatter = SimpleDateFormat("dd-MM-yyyy_hh-mm-ss", Locale.ROOT)
        val name =
            formatter.format(Date(date.toEpochMilliseconds())) + "_" + Random.nextInt(10000) + "." + extension
        return runCatching {
            val outputFile = getBaseDirectory().mapCatching { baseDirPath ->
                val filePath = baseDirPath + File.separator + name
                File(filePath)
            }.getOrThrow()

            // An existing file is reused as it is. Otherwise createNewFile must succeed, or the
            // call fails.
            if (!outputFile.exists() && !outputFile.createNewFile()) {
                error("File does not exists")
            }

            return@runCatching outputFile
        }
    }

    /** [createOutputFile] for the Java callers, which read the file or the failure unboxed. */
    @JvmName("createOutputFile")
    fun createOutputFileUnboxed(date: InstantHolder, extension: String): java.io.Serializable =
        createOutputFile(date, extension).toUnboxed()

    /** [getBaseDirectory] for the Java callers, which read the path or the failure unboxed. */
    @JvmName("getBaseDirectory")
    fun getBaseDirectoryUnboxed(): java.io.Serializable = getBaseDirectory().toUnboxed()

    fun getBaseDirectory(): Result<String> {
        return runCatching {
            // A null external files directory gives a failed Result instead of a path.
            val basePath = context.getExternalFilesDir(null)?.path
                ?: throw IllegalArgumentException("BasePath is null")
            val directory = File(basePath + File.separator + "my_files").also {
                if (!it.exists()) {
                    val created = it.mkdirs()
                    if (!created) error("Directory does not exists")
                }
            }
            return@runCatching directory.path
        }
    }

    override suspend fun resolveMediaFile(
        source: MediaSource,
    ): Result<File>? {
        // A local path wins over a cloud name, and the local file must already exist. With neither
        // set, the result is null, not a failure.
        source.local?.let { filePath ->
            return toExistingFile(filePath)
        }

        source.cloud?.let { fileName ->
            val fileUrl = "${System.getProperty("files.api.base", "https://fileapi.example")}/media/$fileName"
            return downloadImage(fileUrl)
        }

        return null
    }

    @JvmName("getFileUri")
    fun getFileUri(file: File): Result<Uri?> {
        return runCatching {
            // The FileProvider authority is the app id followed by ".provider". An unknown
            // authority, or a file outside the provider's configured paths, makes the Result fail.
            val authority = "${config.appId}.provider"
            FileProvider.getUriForFile(
                context,
                authority,
                file
            )
        }
    }

    override suspend fun scanFile(file: File): Result<Unit> {
        return withContext(Dispatchers.IO) {
            runResultBlock(BitmapToMediaStoreSaver(this@MediaFileManager, file, null))
        }
    }

    override suspend fun writeToFile(
        file: File,
        location: LocationInfo?,
    ): Result<Unit> {
        return withContext(Dispatchers.IO) {
            runResultBlock(GpsMetadataWriter(file, location, null))
        }
    }

    fun toExistingFile(filePath: String): Result<File> {
        return runCatching {
            // require fails the Result with IllegalArgumentException when nothing exists at the
            // path.
            File(filePath).also { file ->
                require(file.exists())
            }
        }
    }

    override suspend fun saveFromUri(uri: Uri): Result<File> {
        return withContext(Dispatchers.IO) {
            runResultBlock(UriToFileCopier(this@MediaFileManager, uri, null))
        }
    }

    override suspend fun saveFiles(files: List<File>): Result<String> {
        return withContext(Dispatchers.IO) {
            runResultBlock(FilesZipper(this@MediaFileManager, files, null))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun removeUnusedFiles(paths: List<String>) {
        // The cleaner object is cast to a suspend block so that withContext can run it directly on
        // the IO dispatcher.
        withContext(Dispatchers.IO, StaleFileCleaner(this, paths, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    suspend fun downloadImage(url: String): Result<File> {
        return withContext(Dispatchers.IO) {
            ImageDownloadJob(this@MediaFileManager, url)()
        }
    }
}
