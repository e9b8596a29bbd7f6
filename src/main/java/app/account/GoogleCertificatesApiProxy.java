/*
 * Binder proxy for the remote certificates interface. isGoogleCertificatesValid sends transaction
 * 7, reads one int from the reply with nonzero meaning true, then recycles the reply.
 */
package app.account;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.nd_2;

import app.flags.ParcelFlags;

public final class GoogleCertificatesApiProxy extends nd_2 implements GoogleCertificatesApi {

    public GoogleCertificatesApiProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IGoogleCertificatesApi", 2);
    }

    public final boolean isGoogleCertificatesValid() {
        Parcel reply = S1(B3(), 7);
        int i = ParcelFlags.DEFAULT;
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }
}
