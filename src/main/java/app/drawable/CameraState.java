/*
 * The package-private constructor keeps every subclass inside app.drawable.
 */
package app.drawable;

/**
 * What the photo area shows: the live camera, the no-camera placeholder when camera access is
 * denied, or a photo file taken before.
 */
public abstract class CameraState {
    CameraState() {
    }
}
