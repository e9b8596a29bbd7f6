/*
 * Builds the camera permission request for a fragment by reading the required-permission message
 * and its rationale from the fragment's string resources, pairing them with the single CAMERA
 * permission in a PermissionData, and binding that to the fragment in a NavigationController.
 */
package coroutines.dispatch;

import androidx.fragment.app.Fragment;

import app.permissions.NavigationController;
import app.permissions.PermissionData;

import com.quanoria.android.apps.gps.altitude.elevation.R;

import java.util.Collections;

/** Builds the camera permission request of a screen that shows the camera preview. */
public final class ControllerProvider {
    private ControllerProvider() {
    }

    /** The camera permission request of the fragment, with its message and rationale. */
    public static NavigationController create(Fragment fragment) {
        // Fragment.getString needs the fragment attached to a context, so create must run only
        // after attachment.
        PermissionData permissionData = new PermissionData(fragment.getString(R.string.cameraPermissionRequired),
                fragment.getString(R.string.cameraPermissionRationale), Collections.singletonList("android.permission.CAMERA"));
        return new NavigationController(fragment, permissionData);
    }
}
