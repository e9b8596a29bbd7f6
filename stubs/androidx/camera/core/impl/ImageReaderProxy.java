// Stand-in for CameraX's ImageReaderProxy: a reader whose surface receives images.
package androidx.camera.core.impl;

import android.view.Surface;

import androidx.camera.core.ImageProxy;

public interface ImageReaderProxy extends AutoCloseable {
    Surface getSurface();

    int getImageFormat();

    /** The newest image the reader holds, or null when it holds none. */
    ImageProxy acquireLatestImage();

    @Override
    void close();
}
