/*
 * DataStoreState variant carrying a Throwable, stored without any null check.
 */
package app.dispatch;

public final class ExceptionState extends DataStoreState {
    public final Throwable exception;

    public ExceptionState(Throwable th) {
        this.exception = th;
    }
}
