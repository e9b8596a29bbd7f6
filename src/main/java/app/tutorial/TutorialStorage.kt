/*
 * Keeps tutorial files in a tutorials_lib directory inside the app's external files directory,
 * returning every failure as a Result instead of throwing. Each path goes through getPath, which
 * first makes sure the base directory exists. An install first moves matching files into the temp
 * directory, then copies missing documents from bundled /assets resources into it on the IO
 * dispatcher. clearTempDir deletes that directory afterwards. The remaining public functions run
 * coroutine blocks on the IO dispatcher.
 */
package app.tutorial

import android.content.Context
import android.graphics.Bitmap
import app.launch.AppLifecycleManager
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TutorialStorage {

    private val context: Context = requireNotNull(AppLifecycleManager.instance).context

    private val tutorialsDirName = "tutorials_lib"
    @JvmField
    internal val tempDirName = "tmp_tutorials_lib"

    /**
     * An empty path resolves to the base directory itself, which is how moveToTempDir walks the
     * whole tree.
     */
    private fun getPath(path: String): Result<File> {
        return runCatching {
            File(ensureBaseDir().getOrThrow().path + File.separator + path)
        }
    }

    suspend fun installTutorials(
        sourcePath: String,
        documentPaths: MutableList<String>
    ): Result<List<File>> {
        return runCatching {
            // Both moves finish before any copying starts, and a failure in either ends the
            // install with that failure.
            moveToTempDir(sourcePath).getOrThrow()
            moveToTempDir(tempDirName).getOrThrow()

            withContext(Dispatchers.IO) {

                val tempDirectory = getPath(tempDirName).getOrThrow()
                val documentFiles = mutableListOf<File>()

                // Any step that cannot go on (no parent, mkdirs or createNewFile failing, a
                // missing resource) breaks the whole loop. Later documents are then skipped, and
                // only the files copied so far are returned.
                for (documentPath in documentPaths) {

                    val documentFile = File(tempDirectory, documentPath)
                    val parentOfFile = documentFile.parentFile ?: break

                    if (!parentOfFile.exists()) {
                        if (!parentOfFile.mkdirs()) {
                            break
                        }
                    }

                    // Documents that already exist are left alone and not added to the result, so
                    // the list holds only files created by this call.
                    if (!documentFile.exists()) {
                        val result = documentFile.createNewFile()
                        if (!result) {
                            break
                        }

                        // The resource is looked up on the classpath as
                        // /assets/<sourcePath>/<documentPath>.
                        val inputStream =
                            TutorialStorage::class.java.getResourceAsStream("/assets/${sourcePath + File.separator + documentPath}")
                                ?: break

                        inputStream.use { input ->
                            FileOutputStream(documentFile).use { output ->
                                input.copyTo(output)
                            }
                        }
                        documentFiles.add(documentFile)
                    }
                }

                documentFiles
            }
        }
    }

    suspend fun clearTempDir(): Result<Unit> {
        return runCatching {
            withContext(Dispatchers.IO) {

                // If the base directory cannot be made there is nothing to delete, so this case
                // succeeds without doing anything.
                val tempDirectory = getPath(tempDirName).getOrNull()
                if (tempDirectory != null) {
                    if (tempDirectory.exists()) {
                        tempDirectory.deleteRecursively()
                    }
                }
            }
        }
    }

    suspend fun moveToTempDir(document: String): Result<Unit> {
        return runCatching {
            withContext(Dispatchers.IO) {

                val applicationPath = getPath("").getOrNull()
                if (applicationPath != null) {

                    // walk goes top-down through the whole base directory, including the temp
                    // directory itself.
                    val documentFiles = applicationPath.walk()

                    for (documentFile in documentFiles) {

                        // The document name is used as a regular expression anchored at the end of
                        // the file name. For example, "a.json" also matches "data.json", since the
                        // dot matches any character.
                        if (documentFile.name.contains(Regex("""$document$"""))) {

                            val temporaryFile = getPath("${tempDirName + File.separator + document}").getOrThrow()
                            val applicationTemporaryDirectory = File(temporaryFile.parent!!)

                            if (!applicationTemporaryDirectory.exists()) {
                                applicationTemporaryDirectory.mkdirs()
                            }

                            documentFile.renameTo(temporaryFile)

                            // Only the first match in walk order is moved. Any later matches stay
                            // where they are.
                            break
                        }
                    }
                }
            }
        }
    }

    /** The base directory, created when missing. */
    @JvmName("getBaseDir")
    fun getBaseDir(): Result<File> = ensureBaseDir()

    /** Succeeds when the base directory exists. */
    @JvmName("installTutorials")
    suspend fun installTutorials(): Result<Unit> {
        // An exception thrown by the block, including one from the cast, comes back as a failed
        // Result.
        return runCatching {
            withContext(Dispatchers.IO, CaptureFileCheck(this, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /** Succeeds when the file under [path] exists in the base directory. */
    @JvmName("captureScreenshot")
    suspend fun captureScreenshot(path: String): Result<Unit> {
        return runCatching {
            withContext(Dispatchers.IO, FileExistsCheck(this, path, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /** Writes [bitmaps] as JPEG files into the directory [key] and returns the files there. */
    @JvmName("saveBitmaps")
    suspend fun saveBitmaps(key: String, bitmaps: List<Bitmap>): Result<List<File>> {
        return runCatching {
            withContext(Dispatchers.IO, SaveBitmapsJob(this, bitmaps, key, null) as suspend CoroutineScope.() -> List<File>)
        }
    }

    private fun ensureBaseDir(): Result<File> {
        val basePath = runCatching {
            // getExternalFilesDir returns null when shared storage is unavailable. That case, like
            // a directory mkdirs cannot create, becomes a failed Result.
            context.getExternalFilesDir(null)?.path ?: throw IllegalArgumentException("BasePath is null")
        }

        return runCatching {

            val baseDir = File(basePath.getOrThrow() + File.separator + tutorialsDirName)
            if (!baseDir.exists()) {

                val result = baseDir.mkdirs()
                if (!result) {
                    throw IllegalStateException("Directory does not exists")
                }
            }
            baseDir
        }
    }

    companion object {
        /** The file under [path] in the base directory of [storage]. */
        @JvmStatic
        @JvmName("resolveFile")
        fun resolveFile(storage: TutorialStorage, path: String): Result<File> = storage.getPath(path)
    }
}
