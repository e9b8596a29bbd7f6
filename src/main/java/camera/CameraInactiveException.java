/*
 * Raised when a camera operation cannot run because the camera is no longer active.
 */
package camera;

/** A camera operation failed because the camera was closed or is not active. */
public final class CameraInactiveException extends Exception {
    public CameraInactiveException(String message) {
        super(message);
    }
}
