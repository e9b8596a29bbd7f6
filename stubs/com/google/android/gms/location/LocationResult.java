// Stand-in for Play services' LocationResult: the fixes of one delivery, oldest first (field a as the callers read it).
package com.google.android.gms.location;

import android.location.Location;

import java.util.Collections;
import java.util.List;

public final class LocationResult {
    public final List<Location> a;

    LocationResult(List<Location> locations) {
        this.a = Collections.unmodifiableList(locations);
    }

    public static LocationResult create(List<Location> locations) {
        return new LocationResult(locations);
    }

    public List<Location> getLocations() {
        return a;
    }

    public Location getLastLocation() {
        return a.isEmpty() ? null : a.get(a.size() - 1);
    }
}
