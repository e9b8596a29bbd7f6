package app.fileimport

import java.io.File

/** Reads the locations of a file. */
interface Importer {
    /** One result per location in [file], or a failure when the file cannot be read at all. */
    suspend fun import(file: File): Result<List<Location>>
}
