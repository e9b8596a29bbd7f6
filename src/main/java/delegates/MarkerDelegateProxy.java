/*
 * Passes the remote binder and the IMarkerDelegate interface descriptor to nd_2, and marks the
 * result as a MarkerDelegate.
 */
package delegates;

import android.os.IBinder;

import com.google.android.gms.internal.ads.nd_2;

/** Client proxy of a marker's remote delegate: calls go to the maps service by transaction code. */
public final class MarkerDelegateProxy extends nd_2 implements MarkerDelegate {
    public MarkerDelegateProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.model.internal.IMarkerDelegate", 0);
    }
}
