/*
 * Pairs a uri with a match type and parcels both inside one object header, the same way
 * ConnectionFilters does.
 */
package wear;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractSafeParcelable;
import common.Intrinsics;
import net.selvato.TypedParcelCreator2;

/**
 * A data-item filter of a watch connection: a uri and how it is matched. Read back by
 * TypedParcelCreator2 with type 7 (fields 1 and 2).
 */
public final class FilterItem extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FilterItem> CREATOR = new TypedParcelCreator2(7);
    public final Uri uri;
    public final int filterType;

    public FilterItem(Uri uri, int filterType) {
        this.uri = uri;
        this.filterType = filterType;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishObjectHeader needs this position to record the size once the fields are written.
        int header = Intrinsics.beginObjectHeader(parcel, 20293);
        // The flags are passed on, so the uri is written under the same parcel flags as this
        // object.
        Intrinsics.writeParcelable(parcel, 1, uri, flags);
        Intrinsics.writeInt(parcel, 2, filterType);
        Intrinsics.finishObjectHeader(parcel, header);
    }
}
