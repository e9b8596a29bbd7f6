/*
 * Routes ConnectivityManager network events to one of several targets, chosen by the type code.
 * Type 0 recomputes and pushes the state of a RemoteConfigChangeListener on capability changes and
 * loss. Type 1 asks a cached LocationViewModel to retry on availability, loss and unavailability.
 * Type 2 stores the latest capabilities on its target under a class-wide lock and clears them on
 * loss. Type 3 sets a boolean flag true on availability. In onLost, any type other than 0, 1 and 2
 * sets that flag false. Other unhandled events go to the base NetworkCallback.
 */
package app.config.state;

import common.Intrinsics;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.google.android.gms.internal.ads.sv;
import com.google.android.gms.internal.ads.zb_2;

import app.dalleza.LocationViewModel;

import logging.ContinuationHolder;

import network.ConnectivityHolder;

/**
 * Network callback whose reaction is chosen by {@code type} and applied to {@code target}.
 */

public final class NetworkCallbackAdapter
extends ConnectivityManager.NetworkCallback {
    /**
     * Selects the branch in every callback, and it must match the runtime class of target, because
     * each branch casts target to a different type.
     */
    public final int type;
    public final Object target;
    public NetworkCallbackAdapter(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAvailable(Network network) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 1: {
                Intrinsics.checkNotNullParameter(network, "network");
                // cachedRef.get() can return null when no view model is held; the retry is then
                // skipped and the event is simply consumed.
                LocationViewModel viewModel = ((ConnectivityHolder) target).cachedRef.get();
                if (viewModel != null) {
                    viewModel.retryIfNoInternet();
                }
                return;
            }
            case 3: {
                ((sv) target).o.set(true);
                return;
            }
        }
        super.onAvailable(network);
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        switch (this.type) {
            case 0: {
                ContinuationHolder.getInstance().log(RemoteConfigChangeListener.TAG, String.format("Network capabilities changed: %s", capabilities));
                RemoteConfigChangeListener listener = (RemoteConfigChangeListener) this.target;
                // The state is rebuilt from scratch rather than from the capabilities argument,
                // which is why onLost can reuse the same two calls without any capabilities.
                listener.updateState(listener.computeState());
                return;
            }
            case 2: {
                // Readers that also synchronize on this class see either the latest capabilities
                // or the null written by onLost.
                synchronized (zb_2.class) {
                    ((zb_2) this.target).b = capabilities;
                }
                return;
            }
        }
        super.onCapabilitiesChanged(network, capabilities);
    }

    @Override
    public final void onLost(Network network) {
        switch (this.type) {
            case 0: {
                ContinuationHolder.getInstance().log(RemoteConfigChangeListener.TAG, "Network connection lost");
                RemoteConfigChangeListener listener = (RemoteConfigChangeListener) this.target;
                listener.updateState(listener.computeState());
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(network, "network");
                LocationViewModel viewModel = ((ConnectivityHolder) this.target).cachedRef.get();
                if (viewModel != null) {
                    viewModel.retryIfNoInternet();
                }
                return;
            }
            case 2: {
                synchronized (zb_2.class) {
                    ((zb_2) this.target).b = null;
                }
                return;
            }
        }
        ((sv)this.target).o.set(false);
    }

    @Override
    public final void onUnavailable() {
        // Only type 1 reacts when no network could be found; every other type defers to the base
        // class.
        if (this.type != 1) {
            super.onUnavailable();
            return;
        }
        LocationViewModel viewModel = ((ConnectivityHolder) this.target).cachedRef.get();
        if (viewModel != null) {
            viewModel.retryIfNoInternet();
        }
    }

}
