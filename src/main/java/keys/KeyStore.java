/*
 * Forwards custom crash-report keys to the given FirebaseCrashlytics instance after checking and
 * trimming the key.
 */
package keys;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/** The custom keys that go with crash reports, handed on to Crashlytics. */
public final class KeyStore {
    private final FirebaseCrashlytics crashlytics;

    public KeyStore(FirebaseCrashlytics crashlytics) {
        this.crashlytics = crashlytics;
    }

    /** Sets key (trimmed) to value; a null key is rejected with IllegalArgumentException. */
    public final void setKey(String key, String value) {
        if (key == null) {
            throw new IllegalArgumentException("Custom attribute key must not be null.");
        }
        // Because of the trim, " user " and "user" set the same key.
        crashlytics.setCustomKey(key.trim(), value);
    }
}
