/*
 * A filter without data, kept as one shared instance, so identity is enough to tell it apart.
 */
package filters;

import android.os.Parcel;
import android.os.Parcelable;

import app.location3.LocationParcelCreator;

/**
 * Only locations with a proximity notification.
 */
public final class AccuracyNone implements Filter {
    /**
     * The only instance; the private constructor allows no other.
     */
    public static final AccuracyNone INSTANCE = new AccuracyNone();
    public static final Parcelable.Creator<AccuracyNone> CREATOR = new LocationParcelCreator(11);

    private AccuracyNone() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The constant 1 is the only data written; the creator reads it back and returns INSTANCE. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(1);
    }

    @Override
    public String toString() {
        return "AccuracyNone";
    }
}
