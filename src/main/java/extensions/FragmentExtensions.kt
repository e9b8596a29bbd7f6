package extensions

import android.Manifest
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import permissions.PermissionHandler

/** The handler of the camera permission that this screen asks for (see [PermissionHandler]). */
fun Fragment.createPermissionHandler(): PermissionHandler =
    PermissionHandler(this, arrayOf(Manifest.permission.CAMERA))

/** The navigation controller of this fragment's host, or null when it is not in a navigation host. */
fun Fragment.findNavControllerOrNull(): NavController? =
    runCatching { NavHostFragment.findNavController(this) }.getOrNull()
