/*
 * Pairs each export and import format with its file extension; extention() returns that field.
 */
package app.fileimport

/** The file formats locations are exported to and imported from, with their file extensions. */
enum class FileFormat(val extension: String) {
    GPX("gpx"),
    KML("kml"),
    KMZ("kmz"),
    CSV("csv"),

    /** The app's own archive: a zip of locations.json and the photos. */
    MYGPS("mygps"),
    ;

    /** The file extension, without the dot. */
    fun extention(): String = extension
}
