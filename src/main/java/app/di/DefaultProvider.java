package app.di;

import injectors.ViewModelBuilder;

import providers.Provider;

/**
 * Builds a new ViewModelBuilder on each call; any sharing comes from the caller's wrapper.
 */
public final class DefaultProvider implements Provider {
    @Override
    public final Object get() {
        return new ViewModelBuilder();
    }
}
