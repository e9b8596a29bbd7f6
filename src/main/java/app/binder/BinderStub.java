/*
 * A Binder that is also its own interface. A null descriptor skips attachInterface, so
 * queryLocalInterface then returns null. flags is only stored, for subclasses to read.
 */
package app.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Base of the local side of a binder interface: the object is its own binder and, given a
 * descriptor, answers queryLocalInterface with itself.
 */
public abstract class BinderStub extends Binder implements IInterface {
    public final int flags;

    public BinderStub(String descriptor, int flags) {
        this.flags = flags;
        if (descriptor != null) {
            attachInterface(this, descriptor);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
