package settings;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's settings, kept in prefs; their keys are string resources of context. */
public final class SettingsStore {
    public final Context context;
    public final SharedPreferences prefs;

    public SettingsStore(Context context, SharedPreferences prefs) {
        this.context = context;
        this.prefs = prefs;
    }
}
