package providers;

/**
 * A provider of the generated components; being a javax.inject.Provider, it can be handed to
 * Dagger's caching wrappers.
 */
public interface Provider extends javax.inject.Provider {
}
