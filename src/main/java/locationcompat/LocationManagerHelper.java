/*
 * Lets callers ask whether location is enabled without checking the API level themselves; the
 * class has no instances.
 */
package locationcompat;

import android.location.LocationManager;

import androidx.core.location.LocationManagerCompat;

/** LocationManager calls that differ between API levels, through androidx.core. */
public final class LocationManagerHelper {
    private LocationManagerHelper() {
    }

    /** Whether location is turned on in the device settings. */
    public static boolean isLocationEnabled(LocationManager locationManager) {
        return LocationManagerCompat.isLocationEnabled(locationManager);
    }
}
