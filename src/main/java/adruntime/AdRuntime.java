/*
 * An eager singleton: INSTANCE is built when the class loads and holds one AdLauncher and one
 * IntentLauncher for the process.
 */
package adruntime;

import adutil.IntentLauncher;
import common.AdLauncher;

/** The launchers that ad clicks go through. */
public final class AdRuntime {
    public static final AdRuntime INSTANCE = new AdRuntime();

    public final AdLauncher adLauncher = new AdLauncher();
    public final IntentLauncher intentLauncher = new IntentLauncher();

    private AdRuntime() {
    }
}
