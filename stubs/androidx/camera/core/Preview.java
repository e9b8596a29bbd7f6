// Stand-in for CameraX's Preview: keeps the surface provider (set only, as in CameraX: a getter here would be read in place of callers' own fields); a surface is asked for only by a bound camera.
package androidx.camera.core;

public final class Preview extends UseCase {
    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    private SurfaceProvider surfaceProvider;

    Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    /**
     * Sets nothing, unlike CameraX's builder, which sets rotation and aspect ratio.
     */
    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
