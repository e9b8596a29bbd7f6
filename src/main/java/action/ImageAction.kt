package action

/** What the text-photo screen asks the image exporter to do with its raw photo file. */
enum class ImageAction {
    /** Takes a new photo with a camera app into the raw file. */
    AddToMedia,

    /** Writes the shown image into the raw file and hands the file on. */
    ShareImage,

    /** Picks an image from the device's media. */
    PickImage,
}
