/*
 * Parcelable pair of an int code and a ParcelFileDescriptor, written as a safe-parcel object with
 * its own field ids and rebuilt through MultiTypeCreator(26).
 */
package net.selvato;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import common.Intrinsics;
import app.parcel.AbstractSafeParcelable;
import app.parcel2.MultiTypeCreator;

public final class DescriptorHolderB extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DescriptorHolderB> CREATOR = new MultiTypeCreator(26);
    public final ParcelFileDescriptor descriptor;
    public final int code;

    public DescriptorHolderB(int i, ParcelFileDescriptor parcelFileDescriptor) {
        this.code = i;
        this.descriptor = parcelFileDescriptor;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header is opened before the fields and finished after them, and any reader must use
        // the same ids: 2 for code, 3 for descriptor.
        int header = Intrinsics.beginObjectHeader(parcel, 20293);
        Intrinsics.writeInt(parcel, 2, this.code);
        Intrinsics.writeParcelable(parcel, 3, this.descriptor, i);
        Intrinsics.finishObjectHeader(parcel, header);
    }
}
