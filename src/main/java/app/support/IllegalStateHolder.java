/*
 * An unchecked exception that carries a message and the handler's failure as its cause.
 */
package app.support;

/** Thrown when the handler of an element that a closed channel never delivered fails. */
public final class IllegalStateHolder extends RuntimeException {
    public IllegalStateHolder(String message, Throwable cause) {
        super(message, cause);
    }
}
