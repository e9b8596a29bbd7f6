/*
 * Dialog outcome for the neutral button, which onClick maps from code -3. Equality is by class
 * rather than by identity, so any Neutral equals INSTANCE. The parcel carries a single int 1 and
 * no state, and the hash is a fixed constant.
 */
package app.dialog;

import android.os.Parcel;
import android.os.Parcelable;

public final class Neutral implements DialogAction {
    public static final Neutral INSTANCE = new Neutral();
    public static final Parcelable.Creator<Neutral> CREATOR = new c.a_2(26);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Neutral)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1546211905;
    }

    @Override
    public final String toString() {
        return "Neutral";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(1);
    }
}
