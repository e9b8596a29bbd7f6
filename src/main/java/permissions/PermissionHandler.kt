package permissions

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Asks the user for the runtime [permissions] of a screen. Its result launcher is registered with
 * [fragment] when it is made, so it has to be made before the fragment is started.
 */
class PermissionHandler(private val fragment: Fragment, private val permissions: Array<String>) {

    private var pending: CancellableContinuation<Boolean>? = null

    private val launcher = fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
        val continuation = pending
        pending = null
        continuation?.resume(results.isNotEmpty() && results.values.all { it })
    }

    /** True when every permission is granted. */
    fun isGranted(): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(fragment.requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }

    /** Asks for the permissions that are not granted; the answer is not waited for. */
    fun requestPermissions() {
        if (!isGranted()) {
            launcher.launch(permissions)
        }
    }

    /** Asks for the permissions that are not granted and returns whether all of them are granted. */
    suspend fun request(): Boolean {
        if (isGranted()) {
            return true
        }
        return suspendCancellableCoroutine { continuation ->
            pending = continuation
            continuation.invokeOnCancellation { pending = null }
            launcher.launch(permissions)
        }
    }
}
