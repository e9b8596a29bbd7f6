/*
 * Pairs a version number with a mutable map of modules keyed by name. The map starts empty and
 * callers fill it. A HashMap keeps no order, and a second put under the same name replaces the
 * first.
 */
package registry;

import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.internal.measurement.n_2;

/** The modules that the rule runtime's require function can load, by name. */
public final class ModuleRegistry {
    public final int version;
    public final Map<String, n_2> modules = new HashMap<>();

    public ModuleRegistry(int version) {
        this.version = version;
    }
}
