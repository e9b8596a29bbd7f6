package app.scope;

import javax.inject.Provider;

/**
 * Wraps a provider so that it is called at most once. Every later get() returns the same instance.
 */
public final class DoubleCheckProvider implements Provider {

  /**
   * A private marker for "not yet computed", so a provider that returns null still gets its result
   * cached.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile Provider provider;

  public volatile Object instance = UNINITIALIZED;

  public DoubleCheckProvider( ScopedProvider provider) {
    this.provider = provider;
  }

  /**
   * Returns the given provider itself if it already is a {@link DoubleCheckProvider},
   * else a provider that caches the instance from it.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static Provider of(ScopedProvider delegate) {
    return ((Object) delegate instanceof DoubleCheckProvider)
        ? delegate
        : new DoubleCheckProvider(delegate);
  }

  /** Returns the cached instance, asking the wrapped provider once on first use. */
  @Override
  public Object get() {
    // Reads the volatile field once outside the lock, so calls after the first never synchronize.
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          // Java monitors are reentrant, so a recursive get() from this call can store instance
          // first.
          result = provider.get();

          Object currentInstance = instance;
          // The same object from a recursive call is accepted. A different object would mean two
          // instances exist.
          if (currentInstance != UNINITIALIZED && currentInstance != result) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning "
                    + "different results: "
                    + currentInstance
                    + " & "
                    + result
                    + ". This is likely due to a circular dependency.");
          }

          instance = result;
          // Null out the reference to the provider; it is not used again.
          provider = null;
        }
      }
    }
    return result;
  }
}
