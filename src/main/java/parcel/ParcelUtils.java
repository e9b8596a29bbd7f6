/*
 * Static helpers that serialize a nullable parcelable or interface into a Parcel in the layout
 * that the reading side expects.
 */
package parcel;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Writes the arguments of remote calls into their request parcel. */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    /** Writes a presence flag, then the value itself when it is not null. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            // A lone 0 with no payload lets the reader produce null without reading further, while
            // 1 means the object's bytes follow.
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Flags 0 asks for the plain form of the object, not the return-value form.
            value.writeToParcel(parcel, 0);
        }
    }

    /** Writes the binder of the interface, or null for a null interface. */
    public static void writeInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
