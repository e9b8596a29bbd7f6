/*
 * Turns a file into locations by running every registered importer on it, each on the IO
 * dispatcher with its failure caught. The first success, in the map's declaration order, wins;
 * otherwise the error from the importer whose extension matches the file's extension is returned.
 */
package app.fileimport

import app.export.LocationExporter as ExportSettings
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileImporter(
    settings: ExportSettings,
) : Importer {

    /**
     * Entry order matters, because import returns the first successful result in this order.
     */
    @JvmField
    val importers: Map<FileFormat, ArchiveStore> = mapOf(
        FileFormat.KML to XmlTrackImporter(settings, 1),
        FileFormat.GPX to XmlTrackImporter(settings, 0),

        FileFormat.MYGPS to LocationArchive(settings),
        FileFormat.CSV to CsvImporter(),

        FileFormat.KMZ to KmzImporter(settings),
    )

    override suspend fun import(file: File): Result<List<Location>> {
        val filename = file.name
        // This is the text after the last dot, lowercased, so "trip.v2.KML" gives "kml".
        val extension = filename.substringAfterLast(".", "").lowercase()

        // every importer is tried, whatever the extension
        val results = importers.mapValues { entry ->
            runCatching {
                withContext(Dispatchers.IO) { entry.value.import(file).getOrThrow() }
            }
        }

        // try to find successful result
        results.values.forEach { result ->
            result.getOrNull()?.let {
                return Result.success(it)
            }
        }

        // If two formats shared an extension, mapKeys keeps only the later format's result.
        val with = results.mapKeys { entry -> entry.key.extension }

        with[extension]?.let { result ->
            result.exceptionOrNull()?.let {
                // This is reached only when no importer succeeded, so the matching importer's own
                // error explains the failure.
                return Result.failure(it) // propagate the error
            }
        }

        // Not supported file extension
        return Result.failure(Error("Failed to import file with not supported extension ($extension)"))
    }

    /** The same as [import], under the name that TrackExporter and ImportContinuation call. */
    @JvmName("importFile")
    suspend fun importFile(file: File): Result<List<Location>> = import(file)

    companion object {
        @JvmField
        var instance: FileImporter? = null
    }

}
