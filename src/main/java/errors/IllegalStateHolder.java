/*
 * Gives compiled enum switches an exception type to throw from their default branch.
 */
package errors;

import kotlin.NoWhenBranchMatchedException;

/**
 * Thrown when a switch over an enum meets a constant that none of its cases covers.
 */
public final class IllegalStateHolder extends NoWhenBranchMatchedException {
    /** The argument only tells the constructors apart and is not used. */
    public IllegalStateHolder(Object marker) {
        // No message or cause is set.
        super();
    }
}
