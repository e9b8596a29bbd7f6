/*
 * Wraps a Bundle and converts it to and from Parcel bytes. fromByteArray unmarshalls into an
 * obtained Parcel and reads the Bundle back, and toByteArray writes the Bundle and marshalls it.
 * Each Parcel is recycled in a finally block, so a failed read or write still returns it to the
 * pool.
 */
package ac;

import android.os.Bundle;
import android.os.Parcel;

/** A wearable data map: key-value pairs carried in a data item's payload. */
public final class g_2 {
    private final Bundle bundle;

    public g_2(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The map read from a payload written by {@link #toByteArray}; empty for no payload. */
    public static g_2 fromByteArray(byte[] data) {
        Bundle bundle = new Bundle();
        if (data != null && data.length > 0) {
            Parcel parcel = Parcel.obtain();
            try {
                parcel.unmarshall(data, 0, data.length);
                // unmarshall leaves the position at the end of the data, so it must be rewound or
                // readBundle would read from the end.
                parcel.setDataPosition(0);
                bundle = parcel.readBundle(g_2.class.getClassLoader());
            } finally {
                parcel.recycle();
            }
        }
        // A null result from readBundle, like null or zero-length data, yields an empty map rather
        // than a null bundle.
        return new g_2(bundle == null ? new Bundle() : bundle);
    }

    /** The payload bytes of this map. */
    public byte[] toByteArray() {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeBundle(bundle);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    /** The map as a Bundle. */
    public Bundle a() {
        // A shallow copy, so adding or removing keys on the returned bundle does not change this
        // map.
        return new Bundle(bundle);
    }
}
