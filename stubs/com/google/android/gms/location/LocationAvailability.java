// Stand-in for Play services' LocationAvailability: status d below 1000 means fixes are available.
package com.google.android.gms.location;

public final class LocationAvailability {
    public final int d;

    LocationAvailability(int status) {
        this.d = status;
    }

    static LocationAvailability of(boolean available) {
        return new LocationAvailability(available ? 0 : 1000);
    }

    public boolean isLocationAvailable() {
        return d < 1000;
    }
}
