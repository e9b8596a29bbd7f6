/*
 * Default value of selectedAction, reported when a dialog closes with no button or item tapped.
 * Equality is by class, so any Other equals INSTANCE. The parcel carries a single int 1 and no
 * state.
 */
package app.dialog;

import android.os.Parcel;
import android.os.Parcelable;

public final class Other implements DialogAction {
    public static final Other INSTANCE = new Other();
    public static final Parcelable.Creator<Other> CREATOR = new c.a_2(27);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Other)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1519299848;
    }

    @Override
    public final String toString() {
        return "Other";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(1);
    }
}
