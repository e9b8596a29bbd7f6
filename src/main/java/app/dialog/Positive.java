/*
 * Dialog outcome for the positive button, which onClick maps from code -1. Equality is by class
 * rather than by identity, so any Positive equals INSTANCE. The parcel carries a single int 1 and
 * no state, and the hash is a fixed constant.
 */
package app.dialog;

import android.os.Parcel;
import android.os.Parcelable;

public final class Positive implements DialogAction {
    public static final Positive INSTANCE = new Positive();
    public static final Parcelable.Creator<Positive> CREATOR = new c.a_2(28);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Positive)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1279522559;
    }

    @Override
    public final String toString() {
        return "Positive";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(1);
    }
}
