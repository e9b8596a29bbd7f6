/*
 * DataStoreState variant holding the final exception, which the constructor passes to
 * RuntimeHelpers.checkNotNull before storing it.
 */
package app.dispatch;

import common.RuntimeHelpers;

public final class FailedState extends DataStoreState {
    public final Throwable exception;

    public FailedState(Throwable finalException) {
        RuntimeHelpers.checkNotNull(finalException, "finalException");
        this.exception = finalException;
    }
}
