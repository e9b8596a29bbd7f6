/*
 * A camera operation that stopped because it was cancelled, with the cancellation kept as its
 * cause.
 */
package camera;

/** A camera operation that was cancelled, keeping the cancellation as its cause. */
public final class WrappedException extends Exception {
    public WrappedException(String message, Throwable cause) {
        super(message, cause);
    }
}
