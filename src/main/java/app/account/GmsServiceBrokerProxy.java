/*
 * Client-side proxy that forwards getService to a remote broker binder. getService writes the
 * interface token, the callbacks binder, an int 1 and the connection request into a fresh parcel.
 * It then runs transaction 46 without the one-way flag and rethrows any exception reported in the
 * reply.
 */
package app.account;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.creator.ParcelableCreator;

public final class GmsServiceBrokerProxy implements IInterface {

    public final IBinder remote;

    public GmsServiceBrokerProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final void getService(ServiceCallbacks serviceCallbacks, ConnectionRequest connectionRequest) {
        try {
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            try {
                obtain.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                obtain.writeStrongBinder(serviceCallbacks);
                obtain.writeInt(1);
                ParcelableCreator.writeToParcel(connectionRequest, obtain, 0);
                this.remote.transact(46, obtain, obtain2, 0);
                obtain2.readException();
            } finally {
                obtain2.recycle();
                obtain.recycle();
            }
        } catch (Throwable th) {
            throw sneakyRethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type only lets callers write throw
        // sneakyRethrow(th).
        throw (T) thrown;
    }
}
