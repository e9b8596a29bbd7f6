package app.launch;

import androidx.lifecycle.x_2;

import java.util.Set;

/**
 * Keeps a set of lifecycle owners and drops each one, and unregisters itself, when that owner is
 * destroyed.
 */
public final class OwnerTracker implements androidx.lifecycle.e_2 {
    public final Set owners = j0.f_2.k0();

    @Override
    public final void a(x_2 owner) {
    }

    @Override
    public final void onStart(x_2 owner) {
    }

    @Override
    public final void onResume(x_2 owner) {
    }

    @Override
    public final void onPause(x_2 owner) {
    }

    @Override
    public final void onStop(x_2 owner) {
    }

    @Override
    public final void onDestroy(x_2 owner) {
        // Unregister before removing so no later callback reaches an owner that is gone.
        owner.t().b(this);
        owners.remove(owner);
    }
}
