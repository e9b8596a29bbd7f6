/*
 * Parcel creator that rebuilds TextSelectionSavedState objects, not TextSelectionState, from a
 * parcel and makes typed arrays of them.
 */
package app.textselection;

import common.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextSelectionStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new TextSelectionSavedState(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TextSelectionSavedState[i];
    }
}
