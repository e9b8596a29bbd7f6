/*
 * Parcelable of one int and one boolean, written as a safe-parcel object and rebuilt through
 * MultiTypeCreator(27).
 */
package net.selvato;

import android.os.Parcel;
import android.os.Parcelable;

import common.Intrinsics;
import app.parcel.AbstractSafeParcelable;
import app.parcel2.MultiTypeCreator;

public final class FlaggedIntB extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FlaggedIntB> CREATOR = new MultiTypeCreator(27);
    public final int value;
    public final boolean flag;

    public FlaggedIntB(int i, boolean z) {
        this.value = i;
        this.flag = z;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Field ids 2 for value and 3 for flag must match whatever reads this object back; the
        // header wraps both fields.
        int header = Intrinsics.beginObjectHeader(parcel, 20293);
        Intrinsics.writeInt(parcel, 2, this.value);
        Intrinsics.writeBoolean(parcel, 3, this.flag);
        Intrinsics.finishObjectHeader(parcel, header);
    }
}
