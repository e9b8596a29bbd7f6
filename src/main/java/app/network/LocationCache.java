/*
 * In-memory cache of one value tied to a location, seeded from the location_lib SharedPreferences
 * under keys that start with the given prefix. lookupIfNear returns the value only when the query
 * point is close enough, and store replaces the entry and clears stale.
 */
package app.network;

import common.w_2;

import android.content.Context;
import android.content.SharedPreferences;

import app.address.LatLng2;
import app.launch.AppLifecycleManager;

public final class LocationCache implements LocationSource {
    public kotlin.Pair cachedEntry;
    public final String prefix;
    public boolean stale;

    public LocationCache(String prefix) {
        this.prefix = prefix;
        // stale starts true on every construction, even when a saved entry is loaded, and only
        // store sets it false.
        this.stale = true;
        kotlin.Pair entry;
        // Keys are the prefix plus a suffix, so prefix "p" reads "phasData", "platitude",
        // "plongitude" and "pdata". Without the flag the cache starts empty.
        if (!getPreferences().getBoolean(prefix.concat("hasData"), false)) {
            entry = null;
        } else {
            // The three values are read as floats and widened to double, so they carry only float
            // precision.
            double latitude = getPreferences().getFloat(prefix.concat("latitude"), 0.0f);
            double longitude = getPreferences().getFloat(prefix.concat("longitude"), 0.0f);
            Double data = (double) getPreferences().getFloat(prefix.concat("data"), 0.0f);
            LatLng2 location = new LatLng2(latitude, longitude);
            entry = new kotlin.Pair(data, location);
        }
        this.cachedEntry = entry;
    }

    public static SharedPreferences getPreferences() {
        AppLifecycleManager appLifecycleManager = AppLifecycleManager.instance;
        if (appLifecycleManager != null) {
            Context context = appLifecycleManager.context;
            w_2.g(context, "<this>");
            SharedPreferences sharedPreferences = context.getSharedPreferences("location_lib", 0);
            w_2.f(sharedPreferences, "<get-sharedPreferences>(...)");
            return sharedPreferences;
        }
        // Any call made before AppLifecycleManager.instance is set throws here, including the one
        // in the constructor.
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    public final Double lookupIfNear(double maxDistance, LatLng2 latLng) {
        w_2.g(latLng, "latLng");
        kotlin.Pair entry = this.cachedEntry;
        if (entry == null) {
            return null;
        }
        // The test is strict, so a distance exactly equal to maxDistance misses.
        if (((LatLng2) entry.getSecond()).distanceTo(latLng) < maxDistance) {
            return (Double) entry.getFirst();
        }
        return null;
    }

    public final void store(double value, LatLng2 latLng) {
        w_2.g(latLng, "latLng");
        this.cachedEntry = new kotlin.Pair(Double.valueOf(value), latLng);
        this.stale = false;
    }
}
