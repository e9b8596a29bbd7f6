/*
 * Builds the files and MIME type to share for a list of location details. exportForShare turns an
 * integer choice into one of two paths. One path is a track export: it creates an output file from
 * the current instant and the format's extension, then writes the converted points with that
 * format's writer. The other path gathers the entries' photos, either loose or as one archive. Any
 * thrown error comes back as a failed Result.
 */
package app.export

import android.content.Context
import app.extensions.toExportItem
import app.fileimport.FileFormat
import app.fileimport.FileImporter
import app.location3.LocationDetail
import app.media.FileRepository
import java.io.File
import kotlinx.datetime.Clock

class TrackExporter(
    @JvmField val context: Context,
    private val exportStore: FileImporter,
    private val fileManager: FileRepository
) {
    @JvmName("exportForShare")
    suspend fun exportForShare(activitiesList: List<LocationDetail>, index: Int): Result<Pair<List<File>, String>> {
        return try {
            Result.success(
                when (index) {
                    0 -> exportTrack(activitiesList, FileFormat.GPX)
                    1 -> exportTrack(activitiesList, FileFormat.KML)
                    2 -> exportTrack(activitiesList, FileFormat.KMZ)
                    3 -> exportTrack(activitiesList, FileFormat.CSV)
                    4 -> exportTrack(activitiesList, FileFormat.MYGPS)
                    // Entries with no photoPath, or whose path fails to resolve, are dropped, so
                    // the list can be shorter than activitiesList or empty.
                    5 -> Pair(
                        activitiesList.mapNotNull { detail ->
                            detail.photoPath?.let { fileManager.resolveMediaFile(it) }?.getOrNull()
                        },
                        "image/jpeg"
                    )
                    6 -> {
                        val files = activitiesList.mapNotNull { detail ->
                            detail.photoPath?.let { fileManager.resolveMediaFile(it) }?.getOrNull()
                        }
                        // getOrThrow turns a failed save into an exception, which the catch below
                        // wraps.
                        val archive = fileManager.saveFiles(files).getOrThrow()
                        Pair(listOf(File(archive)), "*/*")
                    }
                    else -> error("Wrong index for export type $index")
                }
            )
        } catch (error: Throwable) {
            Result.failure(error)
        }
    }

    private suspend fun exportTrack(
        activitiesList: List<LocationDetail>,
        archiveType: FileFormat
    ): Pair<List<File>, String> {
        val now = Clock.System.now()
        val trackFile = fileManager.createOutputFile(now, archiveType.extention()).getOrThrow()
        val points = activitiesList.map { it.toExportItem() }
        // getValue throws when the store holds no writer for archiveType, and that surfaces as a
        // failed Result in exportForShare.
        exportStore.importers.getValue(archiveType).write(trackFile, ArrayList(points))
        return Pair(listOf(trackFile), "*/*")
    }

    @JvmName("loadFile")
    suspend fun loadFile(importFile: File) = exportStore.importFile(importFile)
}
