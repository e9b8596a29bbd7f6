// Stand-in for CameraX's ImageProcessingUtil: turns JPEG bytes into an image of a JPEG reader.
package androidx.camera.core;

import android.graphics.ImageFormat;
import android.media.Image;
import android.media.ImageWriter;
import android.os.Build;

import androidx.camera.core.impl.ImageReaderProxy;

import java.nio.ByteBuffer;

public final class ImageProcessingUtil {
    private ImageProcessingUtil() {
    }

    /**
     * Writes the JPEG bytes into the reader's surface and returns the image the reader then holds;
     * null when the bytes do not fit the writer's buffer or no image writer can be had (before API 29).
     */
    public static ImageProxy a(ImageReaderProxy reader, byte[] jpegBytes) {
        if (reader.getImageFormat() != ImageFormat.JPEG) {
            throw new IllegalArgumentException("The reader must be of JPEG format");
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return null;
        }
        ImageWriter writer = ImageWriter.newInstance(reader.getSurface(), 1, ImageFormat.JPEG);
        try {
            Image image = writer.dequeueInputImage();
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            if (buffer.capacity() < jpegBytes.length) {
                image.close();
                return null;
            }
            buffer.rewind();
            buffer.put(jpegBytes);
            writer.queueInputImage(image);
        } finally {
            writer.close();
        }
        return reader.acquireLatestImage();
    }
}
