// Stand-in for CameraX's ProcessCameraProvider: on a device without a camera (no FEATURE_CAMERA_ANY, as by default here) binding fails as CameraX does; with one, the image captures bound take plain pictures.
package androidx.camera.lifecycle;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider instance = new ProcessCameraProvider();

    private final List<UseCase> bound = new ArrayList<>();
    private Context context;

    private ProcessCameraProvider() {}

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        if (context == null) throw new NullPointerException("context");
        instance.context = context.getApplicationContext();
        return CallbackToFutureAdapter.getFuture(completer -> {
            completer.set(instance);
            return "ProcessCameraProvider";
        });
    }

    /** Fails as CameraX does on a device without a camera; otherwise binds the use cases. */
    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        // This stub ignores the owner and selector and does not check the calling thread; CameraX
        // binds only on the main thread and resolves the selector to a camera.
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            throw new IllegalArgumentException("Provided camera selector unable to resolve a camera for the given use case");
        }
        for (UseCase useCase : useCases) {
            if (useCase instanceof ImageCapture) ((ImageCapture) useCase).bound = true;
            bound.add(useCase);
        }
        // This stub returns an empty Camera with no control or info behind it.
        return new Camera() {};
    }

    /** Unbinds every use case; like CameraX, only the main thread may call this. */
    public void unbindAll() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        for (UseCase useCase : bound) {
            if (useCase instanceof ImageCapture) ((ImageCapture) useCase).bound = false;
        }
        bound.clear();
    }
}
