/*
 * Three choices for what a saved photo writes to the gallery.
 */
package app.location3;

/**
 * What is saved to the gallery with a photo: the photo with its text, the clear photo, or nothing.
 */
public enum ImageSaveMode {
    FilledImage,
    ClearImage,
    NoImage
}
