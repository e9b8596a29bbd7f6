/*
 * Wraps a SavedStateRegistryController created for the given owner and exposes it as registry.
 */
package fragments;

import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

/** The saved state of a fragment's view: its registry controller restores what was saved. */
public final class FragmentManagerState {
    public final SavedStateRegistryController registry;

    public FragmentManagerState(SavedStateRegistryOwner owner) {
        // The controller is bound to owner and saves and restores only that owner's registry.
        this.registry = SavedStateRegistryController.create(owner);
    }
}
