/*
 * Dialog outcome for a tap on a list item, carrying the zero-based index onClick received. Two
 * instances are equal when their positions match, and hashCode is the position itself. The parcel
 * holds just that one int, which CREATOR must read back.
 */
package app.dialog;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemSelected implements DialogAction {
    public static final Parcelable.Creator<ItemSelected> CREATOR = new c.a_2(24);
    /**
     * Index into DialogData.items, so 0 is the first entry.
     */
    public final int itemPosition;

    public ItemSelected(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemSelected)) {
            return false;
        }
        ItemSelected itemSelected = (ItemSelected) other;
        return itemPosition == itemSelected.itemPosition;
    }

    @Override
    public final int hashCode() {
        return itemPosition;
    }

    @Override
    public final String toString() {
        return z.y_2.d(new StringBuilder("ItemSelected(itemPosition="), itemPosition, ")");
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(itemPosition);
    }
}
