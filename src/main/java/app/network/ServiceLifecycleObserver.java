/*
 * Lifecycle observer that acts only on destruction: it detaches from the owner's lifecycle, drops
 * the owner from its observers set, asks the referenced provider to re-evaluate, and logs the
 * removal.
 */
package app.network;

import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.Set;

import app.location.reader.LocationReaderController;
import view.ViewUtils;

public final class ServiceLifecycleObserver implements DefaultLifecycleObserver {
    public final Set observers;
    /**
     * Starts as an empty WeakReference, so onDestroy skips evaluateState until another reference
     * is assigned, and again once the referent is collected.
     */
    public WeakReference serviceRef;

    public ServiceLifecycleObserver() {
        this.observers = ViewUtils.k0();
        this.serviceRef = new WeakReference(null);
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        this.observers.remove(owner);
        UserDataProvider userDataProvider = (UserDataProvider) this.serviceRef.get();
        // The referent is cast to LocationReaderController, so any other UserDataProvider
        // implementation fails with ClassCastException.
        if (userDataProvider != null) {
            ((LocationReaderController) userDataProvider).evaluateState();
        }
        Log.d("halo_location_lib", dg.i_2.Q0(new Object[]{"Background service removed: " + owner}, ", ", 62));
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }
}
