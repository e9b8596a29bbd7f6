package app.location;

import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;

import app.address.Location2;
import app.location.reader.DiagnosticsProvider;
import app.location.reader.LocationReaderController;
import app.location.reader.LocationReaderListener;
import app.location.reader.LocationReaderState;

import com.google.android.gms.internal.ads.nd_2;

import com.google.android.gms.maps.LocationSource;

import common.Intrinsics;

import fragments.AnalyticsState;

import parcel.ParcelUtils;

import remote.LocationSinkProxy;

import scope.RemoteServiceHolder;

/**
 * Forwards locations from the location reader to the attached remote service, if one is set.
 */
public final class LocationForwarder implements LocationReaderListener, LocationSource {

    /**
     * Null while no remote service is attached.
     */
    public RemoteServiceHolder remoteService;

    public final DiagnosticsProvider locationReader;

    /** The map's my-location layer while a map has this source active; null otherwise. */
    public LocationSource.OnLocationChangedListener mapListener;

    public LocationForwarder(DiagnosticsProvider locationReader) {
        Intrinsics.checkNotNullParameter(locationReader, "locationReader");
        this.locationReader = locationReader;
    }

    /**
     * Writes the platform location into a parcel and sends it to the remote service.
     */
    @Override
    public final void onLocationChanged(Location2 location) {
        Intrinsics.checkNotNullParameter(location, "location");

        // Reads the field once, so a concurrent reset to null between the check and the use cannot
        // cause a NullPointerException.
        LocationSource.OnLocationChangedListener mapListener = this.mapListener;
        if (mapListener != null) {
            mapListener.onLocationChanged(location.legacyLocation);
        }
        RemoteServiceHolder remoteService = this.remoteService;
        // Without an attached service, the location is dropped and not queued.
        if (remoteService != null) {
            Location androidLocation = location.legacyLocation;
            try {
                // The cast fails with ClassCastException if the holder's service is not a
                // LocationSinkProxy.
                nd_2 proxy = (LocationSinkProxy) remoteService.service;
                Parcel parcel = proxy.B3();
                ParcelUtils.writeParcelable(parcel, androidLocation);
                proxy.g4(parcel, 2);
            } catch (RemoteException e) {
                // onLocation cannot declare RemoteException, so a failed remote call is rethrown
                // unchecked and reaches the reader's caller.
                throw new AnalyticsState(e);
            }
        }
    }

    /** A map shows the reader's fixes from now on, starting with the last one when there is one. */
    @Override
    public final void activate(LocationSource.OnLocationChangedListener listener) {
        mapListener = listener;
        ((LocationReaderController) locationReader).addListener(this);
        Location2 current = ((LocationReaderController) locationReader).getCurrentLocation();
        if (current != null) {
            listener.onLocationChanged(current.legacyLocation);
        }
    }

    @Override
    public final void deactivate() {
        mapListener = null;
        ((LocationReaderController) locationReader).removeListener(this);
    }

    @Override
    public final void onStateChanged(LocationReaderState status) {
        // Reader state changes are only null-checked here; they are never forwarded.
        Intrinsics.checkNotNullParameter(status, "status");
    }
}
