/*
 * Wraps a RemoteException in an unchecked exception and keeps it as the cause.
 */
package fragments;

import android.os.RemoteException;

/**
 * An unchecked wrapper of a failed call to a remote service, for callers that cannot declare
 * RemoteException.
 */
public final class AnalyticsState extends RuntimeException {
    public AnalyticsState(RemoteException cause) {
        super(cause);
    }
}
