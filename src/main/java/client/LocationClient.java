/*
 * Wraps Play services' orientation client: g starts updates and unregister stops them, and each
 * returns the Task of its call. The same listener object must reach both, since removal finds the
 * registration by that listener.
 */
package client;

import android.content.Context;

import com.google.android.gms.location.DeviceOrientationListener;
import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.location.FusedOrientationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import listeners.ListenerToken;

/**
 * The compass's client of the fused orientation provider: registers and removes the listener of
 * the device's orientation.
 */
public class LocationClient {
    /**
     * Built once in the constructor and used for both registration and removal.
     */
    private final FusedOrientationProviderClient client;

    /** The second argument selects the client's options; the default (0) is the only one used. */
    public LocationClient(Context context, int options) {
        this.client = LocationServices.getFusedOrientationProviderClient(context);
    }

    /** Requests orientation updates as the request asks, delivered to the listener on the executor. */
    public Task<Void> g(DeviceOrientationRequest request, Executor executor, DeviceOrientationListener listener) {
        return client.requestOrientationUpdates(request, executor, listener);
    }

    /** Removes the registration that the token names; methodKey identifies the call and is not needed here. */
    public Task<Void> unregister(ListenerToken token, int methodKey) {
        // The token's listener is cast, so a token that does not hold a DeviceOrientationListener
        // throws ClassCastException before any call reaches the client.
        return client.removeOrientationUpdates((DeviceOrientationListener) token.listener);
    }
}
