/*
 * Checks a string argument through Play services' Preconditions, taking the message first and
 * handing it over second.
 */
package checks;

/** Checks of the arguments handed to the location clients. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /** Fails with message when value is null or empty; returns the value otherwise. */
    public static String requireNotEmpty(String message, String value) {
        return com.google.android.gms.common.internal.Preconditions.checkNotEmpty(value, message);
    }
}
