/*
 * A static precondition helper; the caller builds the message even when the check passes, so keep
 * it cheap.
 */
package validation;

/**
 * Argument checks.
 */
public final class Checks {
    private Checks() {
    }

    /** Throws IllegalArgumentException with the message when the condition does not hold. */
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
