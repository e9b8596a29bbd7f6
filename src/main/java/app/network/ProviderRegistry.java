/*
 * Lazily creates and reuses one LocationCache per name, so repeated getProvider calls with the
 * same name return the same object.
 */
package app.network;

import java.util.HashMap;

public final class ProviderRegistry {
    public static final ProviderRegistry INSTANCE;
    public static final HashMap providers;

    static {
        ProviderRegistry providerRegistry = new ProviderRegistry();
        INSTANCE = providerRegistry;
        providers = new HashMap();
    }

    public static LocationSource getProvider(String name) {
        HashMap hashMap = providers;
        LocationSource provider = (LocationSource) hashMap.get(name);
        // A null name passes the map lookup, but then fails when the LocationCache constructor
        // concatenates its key names.
        if (provider == null) {
            provider = new LocationCache(name);
            hashMap.put(name, provider);
        }
        return provider;
    }
}
