// Stand-in for CameraX's ImageProxy: an image held by a reader, closed by its user.
package androidx.camera.core;

/**
 * Lacks CameraX's getPlanes, getImageInfo and crop-rect methods.
 */
public interface ImageProxy extends AutoCloseable {
    int getWidth();

    int getHeight();

    int getFormat();

    @Override
    void close();
}
