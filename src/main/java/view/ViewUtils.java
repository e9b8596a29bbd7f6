/*
 * Static helpers for the location classes: a copy-on-write set for observers, and conversion of a
 * located snapshot into a LocationRecord whose address parts are merged into display strings.
 */
package view;

import app.address.AddressData;
import app.address.Location2;
import app.location3.LocationAddress;
import app.location3.LocationInfo;
import app.location3.LocationRecord;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Collection helpers of the location classes.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** An empty set that may be changed while it is iterated, for observers. */
    public static <T> Set<T> k0() {
        // Each change copies the backing array and each iterator sees a snapshot, so the set suits
        // small sets that change rarely; adding a duplicate is ignored.
        return new CopyOnWriteArraySet<>();
    }

    /** The location data of a snapshot, with its address joined as the saved locations keep it. */
    public static LocationInfo toLocationData(Location2 location) {
        AddressData address = location.address;
        // A record always has an address; one not looked up yet has no parts.
        LocationAddress locationAddress = new LocationAddress(null, null, null, null);
        if (address != null) {
            String cityPostcode = join(address.postcode, address.city);
            String street = join(address.street, address.houseNumber);
            // For example, postcode "12345", city "Town", street "High St" and no house number
            // give "12345 Town" and "High St".
            locationAddress = new LocationAddress(cityPostcode, address.state, address.country, street);
        }
        return new LocationRecord(location.coordinate, location.altitude, location.altitudeApi, locationAddress,
                location.satelliteInfo);
    }

    /** The non-null parts separated by a space; null when both are null. */
    private static String join(String first, String second) {
        // When both are null the result is null, so a missing pair leaves that address part null.
        if (first == null) {
            return second;
        }
        return second == null ? first : first + " " + second;
    }
}
