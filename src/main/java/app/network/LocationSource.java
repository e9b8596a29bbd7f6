/*
 * Location provider type that exposes the shared ProviderRegistry instance.
 */
package app.network;

public interface LocationSource {
    public static final ProviderRegistry REGISTRY = ProviderRegistry.INSTANCE;
}
