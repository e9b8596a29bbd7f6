/*
 * Parcelable of one int and two booleans, written as a safe-parcel object and rebuilt through
 * MultiTypeCreator(28).
 */
package net.selvato;

import android.os.Parcel;
import android.os.Parcelable;

import common.Intrinsics;
import app.parcel.AbstractSafeParcelable;
import app.parcel2.MultiTypeCreator;

public final class FlaggedPair extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FlaggedPair> CREATOR = new MultiTypeCreator(28);
    public final int value;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public FlaggedPair(int i, boolean z, boolean z2) {
        this.value = i;
        this.firstFlag = z;
        this.secondFlag = z2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Ids are 2 for value, 3 for firstFlag and 4 for secondFlag; since both flags have the
        // same type, swapping their ids would swap the flags for any reader keyed to these ids.
        int header = Intrinsics.beginObjectHeader(parcel, 20293);
        Intrinsics.writeInt(parcel, 2, this.value);
        Intrinsics.writeBoolean(parcel, 3, this.firstFlag);
        Intrinsics.writeBoolean(parcel, 4, this.secondFlag);
        Intrinsics.finishObjectHeader(parcel, header);
    }
}
