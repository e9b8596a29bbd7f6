/*
 * Adapts a synchronous reader to the suspending Importer contract. Every exception, including an
 * empty read, becomes a failed Result.
 */
package app.fileimport

import java.io.File

/**
 * A file format codec seen as an [Importer]: importing a file hands on to [read]; a file with no
 * location fails, as [ImportEntryTask] reads it, so the next format is tried.
 */
interface ArchiveImporter : Importer {
    /** One result per location in [file]; throws when the file cannot be read at all. */
    fun read(file: File): List<*>

    override suspend fun import(file: File): Result<List<Location>> = runCatching {
        // Each element is cast to Location, and an element of any other type fails the whole
        // import.
        read(file).also { require(it.isNotEmpty()) { "No data imported" } }.map { it as Location }
    }
}
