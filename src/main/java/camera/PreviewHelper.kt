/*
 * Carries out the style preview screen's actions for the fragment and its camera. The photo picker
 * is registered and a lifecycle observer added at construction. The observer creates the camera
 * permission request once the fragment reaches ON_CREATE. Photos come from the picker, the camera,
 * or the fragment's selectedFile argument, and go to saveSelectedFile, or to the style editor in
 * openEditor's case. That happens only while listener is set, checked after each suspension.
 * Failures show an error instead of being thrown, and every coroutine runs in the view lifecycle's
 * scope.
 */
package camera

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import app.camera2.CameraController
import app.dialog.EditTextDialogFragment
import app.permissions.NavigationController
import com.quanoria.android.apps.gps.altitude.elevation.R
import com.quanoria.android.apps.text.photo.lib.android.ui.preview.StylePreviewFragment
import coroutines.dispatch.ControllerProvider
import extensions.findNavControllerOrNull
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import permissions.request
import ui.resolveString
import ui.showError

/**
 * The actions of the style preview screen's buttons: the camera lens, a photo taken or picked from
 * the library, the name dialog of a new style, the style editor and leaving the screen. Made with
 * the fragment, before it is created; results reach the screen only while [listener] is set, and
 * the work runs in the view's scope, so it ends with the view.
 */
class PreviewHelper(
    private val fragment: StylePreviewFragment,
    private val camera: CameraController,
) {
    /** The screen that takes the results; null while its view does not exist. */
    var listener: PreviewListener? = null

    /** The camera permission request; made when the fragment is created, as it needs its context. */
    private var cameraPermission: NavigationController? = null

    /**
     * Registration has to happen while the fragment is being constructed, since the Activity
     * Result API rejects it once the fragment is created. That is why this is a property
     * initializer.
     */
    private val pickPhoto = fragment.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            // A null uri means the picker was closed without a choice, so nothing runs.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                // The copy runs on the IO dispatcher. The true flag given to saveSelectedFile
                // marks a photo from the library, while the camera paths pass false.
                copyToFile(uri)
                    .onSuccess { file -> if (listener != null) fragment.saveSelectedFile(file, true) }
                    .onFailure { showError(fragment, resolveString(R.string.failedToLoadImage, fragment), it) }
            }
        }
    }

    init {
        // Added at construction, when the lifecycle is still INITIALIZED, so the observer sees the
        // ON_CREATE that follows.
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE) {
                // Until this runs, cameraPermission is null and requestCameraPermission answers
                // false without asking.
                cameraPermission = ControllerProvider.create(fragment)
            }
        })
    }

    /** Flips between the front and the back camera. */
    fun switchCamera() = camera.switchCamera()

    /** Opens the system picker for a photo; the picked photo becomes the preview. */
    fun pickFromLibrary() = pickPhoto.launch("image/*")

    /** Asks for the name of a new style; PhotoStyleNameDialog's result listener creates it. */
    fun testStyle() {
        // 112: the positive button keeps its default text.
        EditTextDialogFragment.Companion.show(
            fragment, "PhotoStyleNameDialog",
            resolveString(R.string.enterName, fragment), resolveString(R.string.name, fragment),
            null, 0, null, Bundle(), 112
        )
    }

    /** Opens the style editor with the style of the page shown; nothing happens without one. */
    fun openEditor() {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // first suspends until currentStyleItem has a value, then takes only that one.
            val style = fragment.viewModel.currentStyleItem.first()
            // The listener is checked after the wait, because the screen may have cleared it
            // meanwhile.
            if (listener != null) fragment.navigateToStyleEditor(style)
        }
    }

    /** Leaves the screen. */
    fun hideStyle() {
        // When the fragment has no nav controller, this does nothing.
        fragment.findNavControllerOrNull()?.navigateUp()
    }

    /**
     * Passes on the selected photo, or else takes one with the camera and passes it on. Without
     * the camera permission it is asked for first, and the preview is shown again after the answer.
     */
    fun capture() {
        // A missing argument or a value that is not a File both lead to taking a new photo.
        val selected = fragment.arguments?.get("selectedFile") as? File
        if (selected != null) {
            // A selected photo is passed on right away, with no permission check and no coroutine.
            if (listener != null) fragment.saveSelectedFile(selected, false)
            return
        }
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // When permission is refused or the request is not yet made, no photo is taken and no
            // error is shown.
            if (!requestCameraPermission()) return@launch
            // The current time in the name keeps successive photos from overwriting each other in
            // the cache directory.
            val file = File(fragment.requireContext().cacheDir, "photo_${System.currentTimeMillis()}.jpg")
            // Errors from the camera come back as a failed Result and are shown as a message, not
            // thrown.
            camera.takePicture(file)
                .onSuccess { if (listener != null) fragment.saveSelectedFile(file, false) }
                .onFailure { showError(fragment, resolveString(R.string.failedToTakePhoto, fragment), it) }
        }
    }

    /**
     * Drops the selected photo and goes back to the camera; with no photo selected, picks one
     * from the library.
     */
    fun togglePreviewSource() {
        // Read once, so the check and the removal below act on the same bundle.
        val arguments = fragment.arguments
        if (arguments?.get("selectedFile") is File) {
            // Removing the key makes later capture calls use the camera again.
            arguments.remove("selectedFile")
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                // The answer is not used here. The preview is refreshed below either way, and
                // twice when a request was shown.
                requestCameraPermission()
                // Emitting Unit tells the view model to rebuild the preview, now without the
                // selected photo.
                fragment.viewModel.previewUpdates.emit(Unit)
            }
        } else {
            pickFromLibrary()
        }
    }

    /**
     * True when the camera may be used; otherwise asks for it and has the preview shown again
     * with the answer, then returns it.
     */
    private suspend fun requestCameraPermission(): Boolean {
        // Asking needs the controller built at ON_CREATE, so before that the answer is false.
        val permission = cameraPermission ?: return false
        // With permission already granted, it returns at once and the preview is not refreshed.
        if (permission.arePermissionsGranted()) return true
        // Suspends until the user answers the system request.
        val granted = permission.request()
        // The preview is refreshed whatever the answer, so it shows the camera or its denied
        // state.
        fragment.viewModel.previewUpdates.emit(Unit)
        return granted
    }

    /** Copies the picked photo into the app's cache, where the preview and the editor read it. */
    private suspend fun copyToFile(uri: Uri): Result<File> = withContext(Dispatchers.IO) {
        // runCatching turns every failure in the copy, including a null stream, into a failed
        // Result for the picker's callback.
        runCatching {
            val context = fragment.requireContext()
            // A new name with the current time keeps earlier picks and camera photos in the cache.
            val file = File(context.cacheDir, "picked_${System.currentTimeMillis()}.jpg")
            // openInputStream can return null, and requireNotNull turns that into a failure. use
            // closes both streams even when the copy fails.
            requireNotNull(context.contentResolver.openInputStream(uri)).use { input ->
                file.outputStream().use { output -> input.copyTo(output) }
            }
            file
        }
    }
}
