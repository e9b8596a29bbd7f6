/*
 * Looks up modules by name in the registry given at construction. It caches nothing, so each call
 * reads the registry's current modules.
 */
package com.google.android.gms.internal.measurement;

import registry.ModuleRegistry;

/** The runtime's require function: it gives the module registered under a name. */
public final class ib_2 implements n_2 {
    public final ModuleRegistry registry;

    public ib_2(ModuleRegistry registry) {
        this.registry = registry;
    }

    /** The module registered under the name; fails for an unknown one. */
    public n_2 call(String name) {
        n_2 module = registry.modules.get(name);
        // A name mapped to null fails just like an absent one: "x" gives "Module x is not
        // available".
        if (module == null) {
            throw new IllegalArgumentException("Module " + name + " is not available");
        }
        return module;
    }
}
