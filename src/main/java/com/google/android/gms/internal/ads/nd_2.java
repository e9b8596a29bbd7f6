/*
 * Wraps a remote binder and its interface descriptor. B3 builds a request, W1 sends it and waits
 * for the reply, g4 does the same but discards the reply, and d0 sends without waiting. Every send
 * recycles the request parcel, so a request can be used only once.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a remote service interface: builds request parcels tagged with the interface
 * descriptor and sends them to the remote binder.
 */
public class nd_2 implements IInterface {
    private final IBinder remote;
    private final String descriptor;
    /** Which of the merged proxy kinds this is (its callers pass 0, 2 and 6). */
    public final int kind;

    public nd_2(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A new request parcel that starts with the interface token. */
    public final Parcel B3() {
        Parcel data = Parcel.obtain();
        // The remote side checks this token first, so every request must start with it.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Same as {@link #B3}. */
    public final Parcel R() {
        return B3();
    }

    /** Sends the request and returns the reply, past its exception header; the caller recycles the reply. */
    public final Parcel W1(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flag 0 makes the call synchronous, so the reply is filled by the time transact
            // returns.
            remote.transact(code, data, reply, 0);
            // Rethrows an exception that the remote side wrote, as a RuntimeException subclass,
            // before the caller reads the reply.
            reply.readException();
            return reply;
        } catch (RuntimeException | RemoteException e) {
            // On failure the reply never reaches the caller, so it is recycled here.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /** Same as {@link #W1}. */
    public final Parcel S1(Parcel data, int code) throws RemoteException {
        return W1(data, code);
    }

    /** Same as {@link #W1}. */
    public final Parcel h4(Parcel data, int code) throws RemoteException {
        return W1(data, code);
    }

    /** Sends the request and waits for its reply, which carries nothing but a possible exception. */
    public final void g4(Parcel data, int code) throws RemoteException {
        W1(data, code).recycle();
    }

    /** Sends the request one-way, without waiting for a reply. */
    public final void d0(Parcel data, int code) throws RemoteException {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
