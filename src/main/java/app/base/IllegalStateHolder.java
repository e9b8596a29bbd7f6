/*
 * Unchecked exception that carries the unmatched subject in a field. Its message stays null
 * because no text is passed to the superclass.
 */
package app.base;

/**
 * Thrown when a value matches none of the branches that should cover every case, as Kotlin's
 * NoWhenBranchMatchedException.
 */
public final class IllegalStateHolder extends RuntimeException {
    /** What was being matched when no branch fit; may be null. */
    public final Object subject;

    public IllegalStateHolder(Object subject) {
        super();
        this.subject = subject;
    }
}
