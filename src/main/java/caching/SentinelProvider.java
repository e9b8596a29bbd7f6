/*
 * Caches the first value of a provider through Dagger's SingleCheck, without a lock. Calls from
 * several threads at once may reach the delegate more than once, but every call after a stored
 * value returns that value.
 */
package caching;

import dagger.internal.SingleCheck;

import providers.Provider;

/**
 * Keeps the first value of its delegate for a binding used from one thread; Dagger's SingleCheck
 * does the work.
 */
public final class SentinelProvider implements Provider {
    /** Marks a value not yet fetched. */
    public static final Object UNINITIALIZED = new Object();

    private final javax.inject.Provider delegate;

    public SentinelProvider(Provider delegate) {
        // SingleCheck.provider returns a provider that already caches as it is, so nothing gets
        // wrapped twice.
        this.delegate = SingleCheck.provider(delegate);
    }

    @Override
    public Object get() {
        return this.delegate.get();
    }
}
