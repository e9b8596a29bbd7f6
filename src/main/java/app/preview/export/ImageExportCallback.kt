package app.preview.export

import java.io.File

/** Receives the files that an [ImageExporter] has captured, picked or written. */
fun interface ImageExportCallback {
    /**
     * [file] is null when nothing came; with [selectThenContinue] the file is to be shown first,
     * otherwise passed on at once.
     */
    fun saveSelectedFile(file: File?, selectThenContinue: Boolean)
}
