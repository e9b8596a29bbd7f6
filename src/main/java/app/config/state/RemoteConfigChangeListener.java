/*
 * Tracks the default network as a NetworkState. getState reads the ConnectivityManager again on
 * every call, and nothing is cached here. startTracking registers networkCallback and stopTracking
 * unregisters it. Keeping that one instance in a field lets stopTracking remove exactly what
 * startTracking added, so the two calls should alternate.
 */
package app.config.state;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.core.net.ConnectivityManagerCompat;

import logging.ContinuationHolder;
import taskexecutor.TaskExecutor;
import tracking.NetworkState;

/**
 * Tracks the state of the default network through a network callback, for the controllers of
 * network constraints.
 */
public final class RemoteConfigChangeListener extends ConstraintTracker<NetworkState> {
    public static final String TAG = ContinuationHolder.createTag("NetworkStateTracker");

    public final ConnectivityManager connectivityManager;
    /**
     * The adapter is built with kind 0 and this tracker. It is created once together with the
     * tracker.
     */
    public final NetworkCallbackAdapter networkCallback = new NetworkCallbackAdapter(0, this);

    public RemoteConfigChangeListener(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
        this.connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** The state read from the system now. */
    public final NetworkState computeState() {
        android.net.NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // With no active network, both connected and notRoaming come out false.
        boolean connected = info != null && info.isConnected();
        boolean validated = isValidated();
        boolean metered = ConnectivityManagerCompat.isActiveNetworkMetered(connectivityManager);
        boolean notRoaming = info != null && !info.isRoaming();
        return new NetworkState(connected, validated, metered, notRoaming);
    }

    /** Hands a new state to the listeners when it differs from the current one. */
    public final void updateState(NetworkState state) {
        // Changes arrive through setState, so listeners see the same path as any other state
        // update.
        setState(state);
    }

    private boolean isValidated() {
        Network network = connectivityManager.getActiveNetwork();
        // Either lookup can give null when no network is active. That counts as not validated,
        // even if other networks are up.
        NetworkCapabilities capabilities = network == null ? null : connectivityManager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    @Override
    public final NetworkState getState() {
        return computeState();
    }

    @Override
    public final void startTracking() {
        ContinuationHolder.getInstance().log(TAG, "Registering network callback");
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }

    @Override
    public final void stopTracking() {
        ContinuationHolder.getInstance().log(TAG, "Unregistering network callback");
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }
}
