/*
 * Wraps a checked RemoteException for code that declares no checked exceptions; the original stays
 * reachable as the cause.
 */
package hosting;

import android.os.RemoteException;

/** A RemoteException of a call into a remote service, rethrown unchecked. */
public final class RemoteCallException extends RuntimeException {
    public RemoteCallException(RemoteException cause) {
        super(cause);
    }
}
