/*
 * Stateless singleton case of CameraState. The private constructor makes INSTANCE its only value,
 * so comparing by identity is enough.
 */
package app.drawable;

/**
 * Camera access is not granted, so a placeholder is shown instead of the preview.
 */
public final class CameraDenied extends CameraState {
    public static final CameraDenied INSTANCE = new CameraDenied();

    private CameraDenied() {
    }

    @Override
    public String toString() {
        return "CameraDenied";
    }
}
