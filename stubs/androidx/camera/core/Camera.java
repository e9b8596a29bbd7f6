// Stand-in for CameraX's Camera: a bound camera (never handed out here, as no camera exists).
package androidx.camera.core;

/**
 * Has no methods here, unlike CameraX's Camera, which has getCameraControl and getCameraInfo.
 */
public interface Camera {
}
