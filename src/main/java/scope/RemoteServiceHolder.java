/*
 * Keeps one remote service interface reference, set once when the holder is built.
 */
package scope;

import android.os.IInterface;

/**
 * The remote service attached to a forwarder.
 */
public final class RemoteServiceHolder {
    public final IInterface service;

    public RemoteServiceHolder(IInterface service) {
        this.service = service;
    }
}
