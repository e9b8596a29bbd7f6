/*
 * The policy is given the version lookup itself rather than the versions, so it decides which
 * versions to query.
 */
package modules;

import android.content.Context;

/** Decides from the available versions which copy of a module to load. */
public interface ModuleVersionPolicy {
    ModuleSelection evaluate(Context context, String moduleId, ModuleVersions versions);
}
