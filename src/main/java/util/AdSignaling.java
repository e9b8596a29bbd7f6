/*
 * Reads the device's location switch through LocationManagerCompat, which works across API levels.
 */
package util;

import android.content.Context;
import android.location.LocationManager;

import androidx.core.location.LocationManagerCompat;

/**
 * Device state that decides whether the app must ask for location access at start.
 */
public final class AdSignaling {
    private AdSignaling() {
    }

    /** Whether location is turned on in the device settings. */
    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // getSystemService may return null, and then the answer is false rather than an exception.
        return locationManager != null && LocationManagerCompat.isLocationEnabled(locationManager);
    }
}
