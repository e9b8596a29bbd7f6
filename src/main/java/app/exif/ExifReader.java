/*
 * Wraps an ExifInterface opened from a path or a stream at construction. The checked IOException
 * becomes an unchecked one, so a reader that exists always holds parsed tags.
 */
package app.exif;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * Reads the EXIF tags of an image file or stream; a file that cannot be read fails with
 * UncheckedIOException.
 */
public final class ExifReader {
    public final ExifInterface exif;

    public ExifReader(String path) {
        try {
            this.exif = new ExifInterface(path);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public ExifReader(InputStream stream) {
        try {
            this.exif = new ExifInterface(stream);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The tag as an int, or the default when it is missing or not a number. */
    public int getAttributeInt(int defaultValue, String tag) {
        // The arguments are in the opposite order from ExifInterface, which takes the tag first
        // and the default second.
        return exif.getAttributeInt(tag, defaultValue);
    }
}
