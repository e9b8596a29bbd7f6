// Stand-in for CameraX's UseCase: something that can be bound to a camera.
package androidx.camera.core;

public abstract class UseCase {
    UseCase() {
    }
}
