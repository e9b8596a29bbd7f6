// Stand-in for Play services' SettingsClient: checks the location requests against LocationManager's providers.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.core.location.LocationManagerCompat;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient {
    private final Context context;

    SettingsClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Succeeds when location is on and, for high-accuracy requests, GPS is enabled; otherwise fails
     * with a resolvable exception whose resolution opens the system's location settings.
     */
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean enabled = manager != null && LocationManagerCompat.isLocationEnabled(manager);
        boolean gps = enabled && manager.getAllProviders().contains(LocationManager.GPS_PROVIDER)
                && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = enabled && manager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER)
                && manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        boolean satisfied = enabled && (gps || network);
        for (LocationRequest locationRequest : request.getLocationRequests()) {
            if (locationRequest.priority == Priority.PRIORITY_HIGH_ACCURACY && !gps) satisfied = false;
        }
        // This stub checks the providers on the calling thread and returns a task that is already
        // complete, while the public client answers asynchronously.
        if (satisfied) {
            return Tasks.forResult(new LocationSettingsResponse(gps, network));
        }
        // In this stub the resolution opens the system location settings screen, while the public
        // client's resolution shows Play services' own dialog for turning location on.
        PendingIntent resolution = PendingIntent.getActivity(context, 0,
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
        return Tasks.forException(new ResolvableApiException(
                new Status(CommonStatusCodes.RESOLUTION_REQUIRED, "Location settings not satisfied", resolution)));
    }
}
