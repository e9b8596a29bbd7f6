/*
 * Checks the kind, then the produced file's extension, before handing the file out.
 */
package prefstore

import java.io.File

/**
 * Gives the file of a preferences store (kind 0, the only one in use): the file that
 * produceFile names, which must end in ".preferences_pb".
 */
class FileProducer(private val produceFile: () -> File, private val kind: Int) : () -> File {
    override fun invoke(): File {
        // Throws IllegalArgumentException for any kind but 0, before produceFile ever runs.
        require(kind == 0) { "Unknown file producer $kind" }
        val file = produceFile()
        // extension is the text after the last dot, so "settings.preferences_pb" passes and
        // "settings.pb" throws IllegalStateException.
        check(file.extension == "preferences_pb") {
            "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
        }
        return file
    }
}
