/*
 * Drives a CameraX preview and still capture for one fragment. The controller registers itself as
 * an observer of the fragment's lifecycle; on destroy it detaches and shuts down its capture
 * executor. launchCameraSetup binds a Preview fed to surfaceProvider and an ImageCapture to the
 * fragment's lifecycle, so surfaceProvider must be set first; switchCamera rebinds and release
 * unbinds through the same provider. takePicture then uses the bound ImageCapture to write a file
 * and returns its Uri in a Result. The front or back choice is kept in the text-photo preferences
 * under isCameraFront, so each new controller starts with the last choice.
 */
package app.camera2

import android.content.Context
import android.hardware.display.DisplayManager
import android.view.Display
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import app.dispatch.PreferenceStore
import androidx.fragment.app.Fragment as FragmentBase
import app.launch.AppLifecycleManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import java.util.concurrent.Executors
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import android.net.Uri
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.Preview.SurfaceProvider
import androidx.camera.lifecycle.ProcessCameraProvider
import kotlinx.coroutines.guava.await

class CameraController(private val fragment: FragmentBase) : DefaultLifecycleObserver {
    private val preferences = PreferenceStore()
    /**
     * Capture callbacks run on this single thread; once onDestroy shuts it down, takePicture fails
     * early.
     */
    private val cameraExecutor = Executors.newSingleThreadExecutor()
    /**
     * Starts on the back lens unless isCameraFront was stored as true.
     */
    private var cameraSelector: CameraSelector = when {
        PreferenceStore.getTextPhotoPreferences().getBoolean("isCameraFront", false) -> CameraSelector.DEFAULT_FRONT_CAMERA
        else -> CameraSelector.DEFAULT_BACK_CAMERA
    }

    /**
     * Must be non-null when bindCamera runs, or requireNotNull throws inside runCatching and
     * nothing is bound.
     */
    @JvmField var surfaceProvider: SurfaceProvider? = null
    private var camera: ImageCapture? = null

    init {
        // Bind fragment with CameraController
        fragment.lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {}
    override fun onResume(owner: LifecycleOwner) {}
    override fun onPause(owner: LifecycleOwner) {}
    override fun onStop(owner: LifecycleOwner) {}
    override fun onCreate(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {
        // Unbind CameraController from Fragment
        fragment.lifecycle.removeObserver(this)
        // Shut down the camera executor
        cameraExecutor.shutdown()
    }

    /**
     * Failures are caught into the returned Result, which launchCameraSetup ignores, so a failed
     * bind leaves no preview and no capture use case.
     */
    private suspend fun bindCamera() = runCatching {
        val context = fragment.requireContext()
        val cameraProvider = ProcessCameraProvider.getInstance(context).await()
        // Unbind the use-case before rebinding
        cameraProvider.unbindAll()
        // Cleared so a takePicture during rebinding fails instead of using the previous
        // ImageCapture.
        camera = null
        val preview = Preview.Builder().build()
        // Attach the viewfinder's surface provider to the preview use case
        preview.apply {
            setSurfaceProvider(requireNotNull(surfaceProvider))
        }

        // The rotation is read once, from the default display at bind time.
        val imageCapture = ImageCapture.Builder()
            .setTargetRotation(displayRotation)
            .build()

        camera = imageCapture
        cameraProvider.bindToLifecycle(
            fragment, cameraSelector,
            preview,
            imageCapture
        )
    }

    /**
     * Flips between the front and the back camera, stores the choice for later screens and binds
     * the camera again with it.
     */
    fun switchCamera() {
        // The new choice is the inverse of the stored one, so a missing key (false) switches to
        // the front lens.
        val front = !PreferenceStore.getTextPhotoPreferences().getBoolean("isCameraFront", false)
        // commit writes synchronously, so a controller made right after reads the new choice.
        PreferenceStore.getTextPhotoPreferences().edit().putBoolean("isCameraFront", front).commit()
        cameraSelector = if (front) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
        launchCameraSetup()
    }

    /**
     * Lets go of the camera when the screen's view is destroyed: the use cases are unbound and the
     * preview surface of the destroyed view is dropped; the next setup binds again.
     */
    fun release() {
        surfaceProvider = null
        camera = null
        // With the fragment detached there is no context to reach the provider; the fields are
        // already cleared.
        val context = fragment.context ?: return
        fragment.lifecycleScope.launch {
            runCatching { ProcessCameraProvider.getInstance(context).await().unbindAll() }
        }
    }

    fun launchCameraSetup() {
        fragment.lifecycleScope.launch {
            bindCamera()
        }
    }

    /**
     * Every failure, including the shut-down executor, an unbound camera, a capture error and a
     * null Uri, comes back as a failed Result rather than a throw.
     */
    suspend fun takePicture(file: File): Result<Uri> = runCatching {
        if (cameraExecutor.isShutdown) {
            throw IllegalArgumentException("Camera executor is shutdown")
        }
        // Wait until the fragment is at least started
        fragment.lifecycle.withStarted {}

        // Null until bindCamera has set up the use cases, and again after release.
        val imageCapture = camera ?: throw IllegalArgumentException("Required value was null.")
        val imageCaptureBuilder = ImageCapture.OutputFileOptions.Builder(file).build()
        // Turns the save callback into a suspension: onImageSaved resumes with the results and
        // onError resumes by throwing the capture exception.
        val output = suspendCancellableCoroutine<ImageCapture.OutputFileResults> { cont ->
            imageCapture.takePicture(
                imageCaptureBuilder,
                cameraExecutor,
                object : ImageCapture.OnImageSavedCallback {
                    override fun onError(exc: ImageCaptureException) {
                        cont.resumeWithException(exc)
                    }

                    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                        cont.resume(output)
                    }
                }
            )
        }
        requireNotNull(output.savedUri)
    }

    private val displayRotation: Int
        get() {
            // Uses the context held by AppLifecycleManager rather than the fragment's; a null
            // instance throws, which bindCamera's runCatching catches.
            val context = requireNotNull(AppLifecycleManager.instance).context
            val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
            val collectDisplay = displayManager.getDisplay(Display.DEFAULT_DISPLAY)
            return requireNotNull(collectDisplay).rotation
        }

}
