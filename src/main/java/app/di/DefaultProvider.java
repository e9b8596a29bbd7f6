package app.di;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import javax.inject.Provider;

/**
 * Builds a new RetainedLifecycleImpl on each call; any sharing comes from the caller's wrapper.
 */
public final class DefaultProvider implements Provider {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
