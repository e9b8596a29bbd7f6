/*
 * Parcelable holding a watch-face flag and a list of category strings, with value-based equals and
 * hashCode. writeToParcel stores the flag as field 1 and the list as field 2, and
 * TypedParcelCreator2 variant 1 reads those same ids back into a new instance.
 */
package net.selvato;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import common.Intrinsics;
import app.parcel.AbstractSafeParcelable;

public final class ExtraParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ExtraParcel> CREATOR = new TypedParcelCreator2(1);
    public final boolean isWatchface;
    public final List watchfaceCategories;

    public ExtraParcel(ArrayList arrayList, boolean z) {
        this.isWatchface = z;
        this.watchfaceCategories = arrayList;
    }

    /**
     * Equal only to another object of exactly this class with the same flag and either the same
     * list reference, both lists null, or lists that compare equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ExtraParcel.class != obj.getClass()) {
            return false;
        }
        ExtraParcel extraParcel = (ExtraParcel) obj;
        return this.isWatchface == extraParcel.isWatchface && (this.watchfaceCategories == extraParcel.watchfaceCategories || (this.watchfaceCategories != null && this.watchfaceCategories.equals(extraParcel.watchfaceCategories)));
    }

    public final int hashCode() {
        // Hashes the same two values that equals compares, so equal instances share a hash; a null
        // list counts as 0 inside Arrays.hashCode.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.isWatchface), this.watchfaceCategories});
    }

    public final String toString() {
        return "AppWearDetailsParcelable{isWatchface=" + this.isWatchface + ", watchfaceCategories=" + this.watchfaceCategories + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = Intrinsics.beginObjectHeader(parcel, 20293);
        Intrinsics.writeBoolean(parcel, 1, this.isWatchface);
        Intrinsics.writeStringList(parcel, 2, this.watchfaceCategories);
        Intrinsics.finishObjectHeader(parcel, header);
    }
}
