/*
 * Decodes incoming binder transactions by numeric code. Each case reads its arguments from the
 * request parcel in a fixed order, calls pd.b on it, obtains a result and writes the no-exception
 * header followed by that result into the reply parcel. Most cases get the result by casting this
 * to ClientApi and calling the matching method, so any concrete subclass must also be a ClientApi
 * or those cases throw ClassCastException. Cases 6, 11 and 16 build their result inline, cases 4
 * and 7 always reply with null, and codes outside 1 to 17 are rejected by returning false.
 */
package app.ads.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.view.View;

import com.google.android.gms.ads.internal.ClientApi;
import com.google.android.gms.internal.ads.a00;
import com.google.android.gms.internal.ads.an;
import com.google.android.gms.internal.ads.bn;
import com.google.android.gms.internal.ads.g00;
import com.google.android.gms.internal.ads.hp;
import com.google.android.gms.internal.ads.ip;
import com.google.android.gms.internal.ads.iv0;
import com.google.android.gms.internal.ads.iz;
import com.google.android.gms.internal.ads.od_2;
import com.google.android.gms.internal.ads.pd;
import com.google.android.gms.internal.ads.po1;
import com.google.android.gms.internal.ads.ub0;
import com.google.android.gms.internal.ads.uu;
import com.google.android.gms.internal.ads.vf0;

import app.dynamic.ObjectBox;
import app.dynamic.WrappedObject;

import java.util.HashMap;

// Unmarshals IClientApi transactions and forwards them to ClientApi.
public abstract class ClientApiStub extends od_2 implements ClientApiInterface {

    /**
     * Every subclass is bound to this one IClientApi descriptor string; there is no constructor
     * taking another.
     */
    public ClientApiStub() {
        super("com.google.android.gms.ads.internal.client.IClientApi");
    }

    /**
     * Returns true when the code was handled and false otherwise. Reads in every case must follow
     * the exact order the sender wrote the values; swapping two reads shifts every later value and
     * makes the casts fail or return wrong data.
     */
    @Override
    public final boolean g4(int i, Parcel parcel, Parcel parcel2) {
        switch(i) {
            // Layout for code 1: context wrapper, ad size, string, adapter creator binder, int;
            // code 2 and code 13 use this same layout but call h3 and X3.
            case 1: {
                WrappedObject wrapped = ObjectBox.fromBinder(parcel.readStrongBinder());
                // The ad size is read through AdSizeParcel.CREATOR and must sit between the
                // wrapper binder and the string.
                AdSizeParcel adSize = (AdSizeParcel) pd.a(parcel, AdSizeParcel.CREATOR);
                String readString = parcel.readString();
                // The adapter creator comes from its own binder, read right after the string.
                ip adapterCreator = hp.h4(parcel.readStrongBinder());
                int readInt = parcel.readInt();
                pd.b(parcel);
                IInterface result = ((ClientApi) this).I2(wrapped, adSize, readString, adapterCreator, readInt);
                // The no-exception header must be written before the result, because the Android
                // Parcel reader checks for an exception before reading the reply body.
                parcel2.writeNoException();
                pd.e(parcel2, result);
                return true;
            }
            case 2: {
                WrappedObject wrapped = ObjectBox.fromBinder(parcel.readStrongBinder());
                AdSizeParcel adSize = (AdSizeParcel) pd.a(parcel, AdSizeParcel.CREATOR);
                String readString = parcel.readString();
                ip adapterCreator = hp.h4(parcel.readStrongBinder());
                int readInt = parcel.readInt();
                pd.b(parcel);
                IInterface result = ((ClientApi) this).h3(wrapped, adSize, readString, adapterCreator, readInt);
                parcel2.writeNoException();
                pd.e(parcel2, result);
                return true;
            }
            // Code 3 has no ad size, so the string directly follows the wrapper; code 12 uses the
            // same layout but calls c4.
            case 3: {
                WrappedObject wrapped = ObjectBox.fromBinder(parcel.readStrongBinder());
                String readString = parcel.readString();
                ip adapterCreator = hp.h4(parcel.readStrongBinder());
                int readInt = parcel.readInt();
                pd.b(parcel);
                IInterface result = ((ClientApi) this).m2(wrapped, readString, adapterCreator, readInt);
                parcel2.writeNoException();
                pd.e(parcel2, result);
                return true;
            }
            // Codes 4 and 7 still consume the wrapper binder so the request is fully read, but
            // ignore it and always reply with a null object.
            case 4:
            case 7:
                ObjectBox.fromBinder(parcel.readStrongBinder());
                pd.b(parcel);
                parcel2.writeNoException();
                pd.e(parcel2, null);
                return true;
            // Two wrappers are read in order and passed to g3 in the same order.
            case 5: {
                WrappedObject first = ObjectBox.fromBinder(parcel.readStrongBinder());
                WrappedObject second = ObjectBox.fromBinder(parcel.readStrongBinder());
                pd.b(parcel);
                IInterface result = ((ClientApi) this).g3(first, second);
                parcel2.writeNoException();
                pd.e(parcel2, result);
                return true;
            }
            // Code 6 builds its result here: it unwraps the context, passes it with the adapter
            // creator and int to iz.b, and reads the result from a new uu.
            case 6: {
                WrappedObject wrapped = ObjectBox.fromBinder(parcel.readStrongBinder());
                ip adapterCreator = hp.h4(parcel.readStrongBinder());
                int readInt = parcel.readInt();
                pd.b(parcel);

                // Throws ClassCastException if the wrapper holds something other than a Context.
                Context context = (Context) ObjectBox.unwrap(wrapped);
                a00 component = iz.b(context, adapterCreator, readInt);
                // The getClass call discards its value and only throws NullPointerException when
                // the unwrapped context is null.
                context.getClass();
                iv0 result = (iv0) ((po1) new uu(component.c, context, null).h).j();
                parcel2.writeNoException();
                pd.e(parcel2, result);
                return true;
            }
            case 8: {
                WrappedObject wrapped = ObjectBox.fromBinder(parcel.readStrongBinder());
                pd.b(parcel);
                IInterface result = ((ClientApi) this).X(wrapped);
                parcel2.writeNoException();
                pd.e(parcel2, result);
                return true;
            }
            // Code 9 carries only a wrapper and an int, with no string or adapter creator.
            case 9: {
                WrappedObject wrapped = ObjectBox.fromBinder(parcel.readStrongBinder());
                int readInt = parcel.readInt();
                pd.b(parcel);

                IInterface result = ((ClientApi) this).q0(wrapped, readInt);
                parcel2.writeNoException();
                pd.e(parcel2, result);
                return true;
            }
            // Code 10 matches code 1 without the adapter creator binder, so the int is read
            // straight after the string.
            case 10: {
                WrappedObject wrapped = ObjectBox.fromBinder(parcel.readStrongBinder());
                AdSizeParcel adSize = (AdSizeParcel) pd.a(parcel, AdSizeParcel.CREATOR);
                String readString = parcel.readString();
                int readInt = parcel.readInt();
                pd.b(parcel);

                IInterface result = ((ClientApi) this).p2(wrapped, adSize, readString, readInt);
                parcel2.writeNoException();
                pd.e(parcel2, result);
                return true;
            }
            // Code 11 expects three wrappers in the order view, first map, second map, and writes
            // a new ub0 built from them without calling ClientApi.
            case 11: {
                WrappedObject wrappedView = ObjectBox.fromBinder(parcel.readStrongBinder());
                WrappedObject wrappedMap = ObjectBox.fromBinder(parcel.readStrongBinder());
                WrappedObject wrappedMap2 = ObjectBox.fromBinder(parcel.readStrongBinder());
                pd.b(parcel);

                // Each unwrap is cast, so a wrapper holding another type throws ClassCastException
                // before any reply is written.
                View view = (View) ObjectBox.unwrap(wrappedView);
                HashMap map = (HashMap) ObjectBox.unwrap(wrappedMap);
                HashMap map2 = (HashMap) ObjectBox.unwrap(wrappedMap2);
                ub0 ub0Var = new ub0(view, map, map2);
                parcel2.writeNoException();
                pd.e(parcel2, ub0Var);
                return true;
            }
            case 12: {
                WrappedObject wrapped = ObjectBox.fromBinder(parcel.readStrongBinder());
                String readString = parcel.readString();
                ip adapterCreator = hp.h4(parcel.readStrongBinder());
                int readInt = parcel.readInt();
                pd.b(parcel);

                IInterface result = ((ClientApi) this).c4(wrapped, readString, adapterCreator, readInt);
                parcel2.writeNoException();
                pd.e(parcel2, result);
                return true;
            }
            case 13: {
                WrappedObject wrapped = ObjectBox.fromBinder(parcel.readStrongBinder());
                AdSizeParcel adSize = (AdSizeParcel) pd.a(parcel, AdSizeParcel.CREATOR);
                String readString = parcel.readString();
                ip adapterCreator = hp.h4(parcel.readStrongBinder());
                int readInt = parcel.readInt();
                pd.b(parcel);

                IInterface result = ((ClientApi) this).X3(wrapped, adSize, readString, adapterCreator, readInt);
                parcel2.writeNoException();
                pd.e(parcel2, result);
                return true;
            }
            // Codes 14, 15 and 17 share the layout wrapper, adapter creator binder, int, and call
            // Q3, J1 and G0 respectively.
            case 14: {
                WrappedObject wrapped = ObjectBox.fromBinder(parcel.readStrongBinder());
                ip adapterCreator = hp.h4(parcel.readStrongBinder());
                int readInt = parcel.readInt();
                pd.b(parcel);

                IInterface result = ((ClientApi) this).Q3(wrapped, adapterCreator, readInt);
                parcel2.writeNoException();
                pd.e(parcel2, result);
                return true;
            }
            case 15: {
                WrappedObject wrapped = ObjectBox.fromBinder(parcel.readStrongBinder());
                ip adapterCreator = hp.h4(parcel.readStrongBinder());
                int readInt = parcel.readInt();
                pd.b(parcel);

                IInterface result = ((ClientApi) this).J1(wrapped, adapterCreator, readInt);
                parcel2.writeNoException();
                pd.e(parcel2, result);
                return true;
            }
            // Code 16 reads the same three values as code 14 plus a trailing listener binder.
            case 16: {
                WrappedObject wrapped = ObjectBox.fromBinder(parcel.readStrongBinder());
                ip adapterCreator = hp.h4(parcel.readStrongBinder());
                int readInt = parcel.readInt();
                IBinder readStrongBinder = parcel.readStrongBinder();
                bn listener = null;
                // A null listener binder leaves listener null, which the getClass check below
                // turns into a NullPointerException.
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener");
                    // A listener in the same process implementing bn is used directly; any other
                    // binder is wrapped in an.
                    listener = queryLocalInterface instanceof bn ? (bn) queryLocalInterface : new an(readStrongBinder);
                }
                pd.b(parcel);

                Context context = (Context) ObjectBox.unwrap(wrapped);
                a00 component = iz.b(context, adapterCreator, readInt);
                context.getClass();
                // Both getClass calls discard their value and act as null checks before the values
                // reach g00.
                listener.getClass();
                vf0 result = (vf0) new g00(component.c, context, listener).e.j();
                parcel2.writeNoException();
                pd.e(parcel2, result);
                return true;
            }
            case 17: {
                WrappedObject wrapped = ObjectBox.fromBinder(parcel.readStrongBinder());
                ip adapterCreator = hp.h4(parcel.readStrongBinder());
                int readInt = parcel.readInt();
                pd.b(parcel);

                IInterface result = ((ClientApi) this).G0(wrapped, adapterCreator, readInt);
                parcel2.writeNoException();
                pd.e(parcel2, result);
                return true;
            }
            // Unknown codes return false and write nothing to the reply.
            default:
                return false;
        }
    }
}
