/*
 * Singleton case of CameraState. The private constructor makes INSTANCE its only value.
 */
package app.drawable;

/**
 * The live camera preview.
 */
public final class CameraLive extends CameraState {
    public static final CameraLive INSTANCE = new CameraLive();

    private CameraLive() {
    }

    @Override
    public String toString() {
        return "CameraLive";
    }
}
