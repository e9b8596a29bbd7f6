/*
 * Checks location access through a Context. Either grant suffices, and the coarse permission is
 * queried only when fine is missing.
 */
package permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Answers whether the app holds the runtime permissions its screens need. */
class PermissionChecker(private val context: Context) {
    /** True when fine or coarse location access is granted. */
    fun hasLocationPermission(): Boolean =
        isGranted(Manifest.permission.ACCESS_FINE_LOCATION) ||
            isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * Compares against PERMISSION_GRANTED because checkSelfPermission returns an int code, not a
     * Boolean.
     */
    private fun isGranted(permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
