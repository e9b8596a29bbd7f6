/*
 * Lifecycle observer that holds a set of owners and drops each one when it is destroyed. Callers
 * must add the owner to owners and register this tracker as its observer themselves.
 */
package app.launch;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Set;

public final class OwnerTracker implements DefaultLifecycleObserver {
    public final Set owners = j0.f_2.k0();

    /** The owners tracked now. */
    public final Set getValue() {
        return owners;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Unregistering keeps a destroyed owner's lifecycle from holding this tracker after the
        // owner has left the set.
        owner.getLifecycle().removeObserver(this);
        owners.remove(owner);
    }
}
