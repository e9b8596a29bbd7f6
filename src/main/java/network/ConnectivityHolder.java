/*
 * Watches for networks that have the internet capability and forwards their callbacks through a
 * NetworkCallbackAdapter that is given this holder. The target LocationViewModel is kept only
 * through a WeakReference, so monitoring does not keep it alive. stopMonitoring unregisters the
 * callback and clears that reference.
 */
package network;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;

import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import app.config.state.NetworkCallbackAdapter;
import app.dalleza.LocationViewModel;

public final class ConnectivityHolder {
    public final ConnectivityManager connectivityManager;
    /**
     * Starts out empty, so get() returns null before startMonitoring and after stopMonitoring.
     */
    public WeakReference<LocationViewModel> cachedRef = new WeakReference<>(null);
    public final NetworkCallbackAdapter callbackHelper;

    public ConnectivityHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Construction fails if the connectivity system service is unavailable.
        ConnectivityManager connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager.class);
        if (connectivityManager == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        this.connectivityManager = connectivityManager;
        this.callbackHelper = new NetworkCallbackAdapter(1, this);
    }

    /**
     * Reports network changes to the view model, held weakly, until stopMonitoring.
     */
    public final void startMonitoring(LocationViewModel viewModel) {
        this.cachedRef = new WeakReference<>(viewModel);
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build();
        // ConnectivityManager rejects a second registration of the same callback object, so
        // stopMonitoring must run before monitoring starts again.
        this.connectivityManager.registerNetworkCallback(request, this.callbackHelper);
    }

    public final void stopMonitoring() {
        // Call this only after startMonitoring, because ConnectivityManager throws
        // IllegalArgumentException for a callback that is not registered.
        this.connectivityManager.unregisterNetworkCallback(this.callbackHelper);
        this.cachedRef = new WeakReference<>(null);
    }
}
