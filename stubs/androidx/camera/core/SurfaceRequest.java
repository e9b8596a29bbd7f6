// Stand-in for CameraX's SurfaceRequest: a preview's request for a surface of some size.
package androidx.camera.core;

import android.util.Size;

/**
 * Lacks CameraX's provideSurface and willNotProvideSurface.
 */
public final class SurfaceRequest {
    private final Size resolution;

    SurfaceRequest(Size resolution) {
        this.resolution = resolution;
    }

    public Size getResolution() {
        return resolution;
    }
}
