/*
 * A WearResult that carries the exception of a failed operation. Two instances are equal when
 * Intrinsics.areEqual holds for their exceptions, and hashCode follows exception.hashCode.
 */
package app.watches;

import common.Intrinsics;

public final class FailureResult implements WearResult {

    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailureResult)) {
            return false;
        }
        FailureResult failureResult = (FailureResult) other;

        if (!Intrinsics.areEqual(exception, failureResult.exception)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null exception makes this throw NullPointerException, although equals accepts it.
        return exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(exception=" + exception + ")";
    }
}
