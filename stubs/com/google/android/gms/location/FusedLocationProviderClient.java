// Stand-in for Play services' fused location client: fixes come from Android's LocationManager.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {
    /** Listeners registered per callback, shared by all clients as the fused provider is one service. */
    private static final Map<LocationCallback, Registration> registrations = Collections.synchronizedMap(new IdentityHashMap<>());

    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        this.locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest last known fix among the enabled providers, or null. */
    public Task<Location> getLastLocation() {
        try {
            Location best = null;
            // Unlike the fused provider, which keeps its own fix, this takes the newest fix by
            // time among the enabled providers' last known fixes.
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            return Tasks.forResult(best);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        List<String> providers = providersFor(request.priority);
        Registration registration = new Registration(callback, providers);
        try {
            for (String provider : providers) {
                // Each chosen provider is registered on its own, so fixes are neither fused nor
                // batched. Only the request's priority, minimum interval and minimum distance are
                // read, and every fix reaches the callback as a result of its own.
                locationManager.requestLocationUpdates(provider, request.minUpdateIntervalMillis,
                        request.minUpdateDistanceMeters, registration, looper);
            }
        } catch (SecurityException | IllegalArgumentException e) {
            locationManager.removeUpdates(registration);
            return Tasks.forException(e);
        }
        registrations.put(callback, registration);
        callback.onLocationAvailability(LocationAvailability.of(registration.available()));
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        Registration registration = registrations.remove(callback);
        if (registration != null) {
            locationManager.removeUpdates(registration);
        }
        return Tasks.forResult(null);
    }

    /** High accuracy listens to GPS and network; the others to network, or GPS where there is no network provider. */
    private List<String> providersFor(int priority) {
        List<String> all = locationManager.getAllProviders();
        List<String> chosen = new ArrayList<>();
        if (priority == Priority.PRIORITY_PASSIVE && all.contains(LocationManager.PASSIVE_PROVIDER)) {
            chosen.add(LocationManager.PASSIVE_PROVIDER);
            return chosen;
        }
        if (priority == Priority.PRIORITY_HIGH_ACCURACY && all.contains(LocationManager.GPS_PROVIDER)) {
            chosen.add(LocationManager.GPS_PROVIDER);
        }
        if (all.contains(LocationManager.NETWORK_PROVIDER)) {
            chosen.add(LocationManager.NETWORK_PROVIDER);
        } else if (chosen.isEmpty() && all.contains(LocationManager.GPS_PROVIDER)) {
            chosen.add(LocationManager.GPS_PROVIDER);
        }
        return chosen;
    }

    private final class Registration implements LocationListener {
        final LocationCallback callback;
        final List<String> providers;

        Registration(LocationCallback callback, List<String> providers) {
            this.callback = callback;
            this.providers = providers;
        }

        boolean available() {
            for (String provider : providers) {
                if (locationManager.isProviderEnabled(provider)) return true;
            }
            return false;
        }

        @Override
        public void onLocationChanged(Location location) {
            List<Location> one = new ArrayList<>(1);
            one.add(location);
            callback.onLocationResult(LocationResult.create(one));
        }

        @Override
        public void onProviderEnabled(String provider) {
            callback.onLocationAvailability(LocationAvailability.of(available()));
        }

        @Override
        public void onProviderDisabled(String provider) {
            callback.onLocationAvailability(LocationAvailability.of(available()));
        }
    }
}
