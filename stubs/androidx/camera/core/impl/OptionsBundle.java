// Stand-in for CameraX's OptionsBundle: an immutable Config.
package androidx.camera.core.impl;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class OptionsBundle implements Config {
    protected final Map<Option<?>, Object> options;

    OptionsBundle(Map<Option<?>, Object> options) {
        this.options = options;
    }

    public static OptionsBundle from(Config config) {
        if (config instanceof OptionsBundle) {
            return new OptionsBundle(Collections.unmodifiableMap(new LinkedHashMap<>(((OptionsBundle) config).options)));
        }
        // This stub refuses any other Config, where CameraX copies that config's options into a
        // new bundle.
        throw new IllegalArgumentException("Unsupported config " + config);
    }

    @Override
    public boolean containsOption(Option<?> id) {
        return options.containsKey(id);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T retrieveOption(Option<T> id) {
        if (!options.containsKey(id)) {
            throw new IllegalArgumentException("Option does not exist: " + id);
        }
        return (T) options.get(id);
    }
}
