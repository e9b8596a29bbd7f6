package compat;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Runtime permission checks of an activity. */
public final class PermissionChecker {
    private PermissionChecker() {
    }

    /** Whether the activity should explain why it asks for the permission before asking again. */
    public static boolean isPermissionGranted(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
