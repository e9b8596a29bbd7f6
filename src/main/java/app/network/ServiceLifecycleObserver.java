package app.network;

import android.util.Log;

import androidx.lifecycle.x_2;

import java.lang.ref.WeakReference;
import java.util.Set;

import app.location.reader.LocationReaderController;
import view.ViewUtils;

/**
 * Tracks lifecycle owners that host background work; only destruction is acted on.
 */
public final class ServiceLifecycleObserver implements androidx.lifecycle.e_2 {
    public final Set observers;
    /**
     * Held weakly so the observer never keeps the provider alive; get() may return null.
     */
    public WeakReference serviceRef;

    public ServiceLifecycleObserver() {
        this.observers = ViewUtils.k0();
        this.serviceRef = new WeakReference(null);
    }

    @Override
    public final void a(x_2 owner) {
    }

    @Override
    public final void onDestroy(x_2 owner) {
        // Detaches first so no further callbacks arrive for a destroyed owner, then drops it from
        // the set.
        owner.t().b(this);
        this.observers.remove(owner);
        UserDataProvider userDataProvider = (UserDataProvider) this.serviceRef.get();
        // The provider must be a LocationReaderController, or this cast throws.
        if (userDataProvider != null) {
            ((LocationReaderController) userDataProvider).evaluateState();
        }
        Log.d("halo_location_lib", dg.i_2.Q0(new Object[]{"Background service removed: " + owner}, ", ", 62));
    }

    @Override
    public final void onPause(x_2 owner) {
    }

    @Override
    public final void onResume(x_2 owner) {
    }

    @Override
    public final void onStart(x_2 owner) {
    }

    @Override
    public final void onStop(x_2 owner) {
    }
}
