/*
 * Gives out a cached provider, built only through wrap. wrap returns a provider that is already
 * caching unchanged and wraps any other in DoubleCheck. get then returns the value from the
 * delegate's first call on every later call.
 */
package caching;

import dagger.internal.DoubleCheck;

import providers.Provider;

/**
 * Keeps the first value of its delegate and hands it out on every later get, from any thread;
 * Dagger's DoubleCheck does the locking.
 */
public final class CachingProvider implements Provider {
    private final javax.inject.Provider delegate;

    private CachingProvider(javax.inject.Provider delegate) {
        // DoubleCheck calls the delegate at most once, even under concurrent get calls.
        this.delegate = DoubleCheck.provider(delegate);
    }

    /** Wraps the delegate unless it already caches. */
    public static Provider wrap(javax.inject.Provider delegate) {
        // Wrapping again would only add a layer around the same cached value.
        if (delegate instanceof CachingProvider) {
            return (CachingProvider) delegate;
        }
        return new CachingProvider(delegate);
    }

    @Override
    public Object get() {
        return this.delegate.get();
    }
}
