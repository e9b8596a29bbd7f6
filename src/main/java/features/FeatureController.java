/*
 * Only carries the preference storage handed to it; it has no logic of its own.
 */
package features;

import app.appinfo.PreferenceStorage;

/** The recommended apps feature: its storage keeps the apps to recommend. */
public final class FeatureController {
    public final PreferenceStorage storage;

    public FeatureController(PreferenceStorage storage) {
        this.storage = storage;
    }
}
