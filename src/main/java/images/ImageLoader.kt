package images

import java.io.File

/** Writes the image that is currently shown into a file. */
fun interface ImageLoader {
    /** Writes the image into [file]; a failure is held in the result. */
    suspend fun loadInto(file: File): Result<Unit>
}
