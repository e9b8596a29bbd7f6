/*
 * Dialog outcome for the negative button, which onClick maps from code -2. Equality is by class
 * rather than by identity, so any Negative equals INSTANCE. The parcel carries a single int 1 and
 * no state, and the hash is a fixed constant.
 */
package app.dialog;

import android.os.Parcel;
import android.os.Parcelable;

public final class Negative implements DialogAction {
    public static final Negative INSTANCE = new Negative();
    public static final Parcelable.Creator<Negative> CREATOR = new c.a_2(25);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Negative)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1106216131;
    }

    @Override
    public final String toString() {
        return "Negative";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(1);
    }
}
