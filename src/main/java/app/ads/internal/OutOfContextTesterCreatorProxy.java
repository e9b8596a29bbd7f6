/*
 * Client-side caller for the IOutOfContextTesterCreator binder: it writes two objects and a fixed
 * int into a request, sends transaction 1, and turns the returned binder into an
 * OutOfContextTester or null.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.ip;
import com.google.android.gms.internal.ads.nd_2;
import com.google.android.gms.internal.ads.pd;

import app.dynamic.ObjectBox;

public final class OutOfContextTesterCreatorProxy extends nd_2 {
    public OutOfContextTesterCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator", 0);
    }

    public final OutOfContextTester newOutOfContextTester(ObjectBox wrapper, ip ipVar) {
        Parcel data = B3();
        pd.e(data, wrapper);
        pd.e(data, ipVar);
        // The int is written after both objects; the receiver must read the three values in this
        // order.
        data.writeInt(241199000);
        Parcel reply = h4(data, 1);
        IBinder readStrongBinder = reply.readStrongBinder();

        OutOfContextTester tester;

        // A null binder in the reply yields a null tester rather than a proxy.
        if (readStrongBinder == null) {
            tester = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTester");

            // A tester living in the same process is returned directly; a remote binder gets
            // wrapped in an OutOfContextTesterProxy.
            tester = queryLocalInterface instanceof OutOfContextTester ? (OutOfContextTester) queryLocalInterface : new OutOfContextTesterProxy(readStrongBinder);
        }

        // The reply is recycled only after its binder has been read, since reading from a recycled
        // parcel is not allowed.
        reply.recycle();
        return tester;
    }
}
