/*
 * A filter without data and a single shared instance; its only state is its type.
 */
package filters;

import android.os.Parcel;
import android.os.Parcelable;

import app.location3.LocationParcelCreator;

/**
 * Only locations with a photo.
 */
public final class AccuracyUnknown implements Filter {
    /**
     * The only instance, so code can compare with == instead of equals.
     */
    public static final AccuracyUnknown INSTANCE = new AccuracyUnknown();
    public static final Parcelable.Creator<AccuracyUnknown> CREATOR = new LocationParcelCreator(12);

    private AccuracyUnknown() {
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
        return "AccuracyUnknown";
    }
}
