/*
 * Static helpers: an insertion-ordered mutable set, and two ways of turning a location into
 * LocationInfo. One hands on to view.ViewUtils; the other builds a LocationRecord directly.
 */
package j0;

import app.address.Altitude;
import app.address.LatLng2;
import app.address.Location2;
import app.address.ZeroMarker;
import app.location3.LocationAddress;
import app.location3.LocationInfo;
import app.location3.LocationRecord;

import java.util.LinkedHashSet;
import java.util.Set;

/** Short-named set and location helpers of compiled Kotlin code. */
public final class f_2 {

    private f_2() {
    }

    /** A new empty mutable set that keeps insertion order (mutableSetOf()). */
    public static <T> Set<T> k0() {
        return new LinkedHashSet<>();
    }

    /** The location data of a located address. */
    public static LocationInfo i0(Location2 location) {
        return view.ViewUtils.toLocationData(location);
    }

    /** The location data of typed coordinates, read now, with no address, altitude or satellites. */
    public static LocationInfo i0(LatLng2 latLng) {
        // The timestamp comes from kotlinx.datetime's system clock at call time, so two calls with
        // the same coordinates give different times.
        Altitude coordinate = new Altitude(latLng, kotlinx.datetime.Clock.System.INSTANCE.now(), null, ZeroMarker.instance);
        // The address is built with all four parts null rather than left null, so readers always
        // get a LocationAddress object.
        return new LocationRecord(coordinate, null, null, new LocationAddress(null, null, null, null), null);
    }
}
