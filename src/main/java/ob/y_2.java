/*
 * Static conversion of the app's LatLng2 to the maps library's LatLng.
 */
package ob;

import app.address.LatLng2;

import com.google.android.gms.maps.model.LatLng;

/** Conversions of the app's coordinates for the map library. */
public final class y_2 {
    private y_2() {
    }

    /** The same point as the map library's LatLng. */
    public static LatLng d0(LatLng2 latLng) {
        // The maps LatLng clamps latitude to the range -90 to 90 and wraps longitude, so a
        // longitude of 190 becomes -170.
        return new LatLng(latLng.latitude, latLng.longitude);
    }
}
