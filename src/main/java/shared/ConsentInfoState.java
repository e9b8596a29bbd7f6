/*
 * Writes each reported consent status to a private preferences file and flags the information as
 * loaded. Both steps happen under one lock, so a reader holding the lock sees them change
 * together.
 */
package shared;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The consent information as last loaded from the consent SDK: whether it was loaded in this
 * process, and the consent status, kept in the store under "consent_status". Read under lock.
 */
public final class ConsentInfoState {
    public final Object lock = new Object();
    public final Store store;
    public boolean consentLoaded;

    public ConsentInfoState(Context context) {
        this.store = new Store(context.getSharedPreferences("consent_info", Context.MODE_PRIVATE));
    }

    /** Stores the consent status that a finished update reported and marks the information loaded. */
    public void onLoaded(int consentStatus) {
        synchronized (lock) {
            // apply updates memory at once and writes to disk in the background, so the flag can
            // be set before the file is saved.
            store.preferences.edit().putInt("consent_status", consentStatus).apply();
            consentLoaded = true;
        }
    }

    /** The preferences the consent status is kept in. */
    public static final class Store {
        public final SharedPreferences preferences;

        public Store(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }
}
