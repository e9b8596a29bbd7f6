/*
 * Holds the three filter lists by reference, without copying them, and writes them into a parcel
 * as one header-framed object.
 */
package wear;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.parcel.AbstractSafeParcelable;
import common.Intrinsics;
import net.selvato.TypedParcelCreator2;

/**
 * Restrictions of a watch connection: the allowed data items and the allowed capabilities and
 * packages. Read back by TypedParcelCreator2 with type 6 (fields 1 to 3).
 */
public final class ConnectionFilters extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionFilters> CREATOR = new TypedParcelCreator2(6);
    public final List<FilterItem> allowedDataItemFilters;
    public final List<String> allowedCapabilities;
    public final List<String> allowedPackages;

    public ConnectionFilters(List<FilterItem> allowedDataItemFilters, List<String> allowedCapabilities, List<String> allowedPackages) {
        this.allowedDataItemFilters = allowedDataItemFilters;
        this.allowedCapabilities = allowedCapabilities;
        this.allowedPackages = allowedPackages;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position lets finishObjectHeader fill in the object's size, so every field
        // write must come between these two calls.
        int header = Intrinsics.beginObjectHeader(parcel, 20293);
        // Each id must stay as the reader expects; changing or reusing one makes the other side
        // misread the fields.
        Intrinsics.writeTypedList(parcel, 1, allowedDataItemFilters);
        Intrinsics.writeStringList(parcel, 2, allowedCapabilities);
        Intrinsics.writeStringList(parcel, 3, allowedPackages);
        Intrinsics.finishObjectHeader(parcel, header);
    }
}
