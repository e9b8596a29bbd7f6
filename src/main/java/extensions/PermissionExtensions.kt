package extensions

import androidx.fragment.app.Fragment
import coroutines.dispatch.ControllerProvider
import permissions.PermissionHandler

/** The camera permission request of this screen; made while the fragment is at most created. */
fun Fragment.createPermissionHandler(): PermissionHandler = ControllerProvider.create(this)
