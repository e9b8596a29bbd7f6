/*
 * Passes the remote binder and its interface descriptor to the nd_2 constructor, with a fixed
 * third argument of 0. The class adds nothing else.
 */
package remote;

import android.os.IBinder;

import com.google.android.gms.internal.ads.nd_2;

/**
 * Client side of the remote service that receives the reader's locations.
 */
public final class LocationSinkProxy extends nd_2 {
    public LocationSinkProxy(IBinder remote, String descriptor) {
        super(remote, descriptor, 0);
    }
}
