/*
 * Acts as the LifecycleOwner of a fragment's view. getLifecycle calls initialize first, so it
 * never returns null and every call returns the same registry.
 */
package app.support;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/** The lifecycle of a fragment's view; its registry is created on the first initialize(). */
public final class FragmentManagerState implements LifecycleOwner {
    public LifecycleRegistry registry;

    public void initialize() {
        if (registry == null) {
            registry = new LifecycleRegistry(this);
        }
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        initialize();
        return registry;
    }
}
