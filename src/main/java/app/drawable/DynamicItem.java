/*
 * Parcelable style definition holding an id, a non-blank name, a data list key and a list of text
 * entries. copyWithDrawableTexts derives an instance that keeps the id, name and key but carries a
 * different list. The value methods use all four fields. writeToParcel emits the id, name, key and
 * entry count, then the parcel form of each ItemEntry.
 */
package app.drawable;

import app.fragment.HashUtils;
import common.Checks;
import photo.TypedCreator;
import strings.StringUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

public final class DynamicItem implements Parcelable {
    public final long id;

    public final String name;

    public final String dataListKey;

    public final List drawableTexts;

    /**
     * Re-checks the source's name and key, null-checks the new list, and lets the constructor
     * apply the name rule again. For example, an item with id 3 and three texts, copied with an
     * empty list, becomes id 3 with no texts and is equal to the source in every other field.
     */
    public static final DynamicItem copyWithDrawableTexts(DynamicItem dynamicItem, List drawableTexts) {
        long _id = dynamicItem.id;

        String _name = dynamicItem.name;
        Checks.checkParameter(_name, "name");

        String _dataListKey = dynamicItem.dataListKey;
        Checks.checkParameter(_dataListKey, "dataListKey");

        Checks.checkParameter(drawableTexts, "drawableTexts");
        return new DynamicItem(_id, _name, _dataListKey, drawableTexts);
    }

    /**
     * Only the name is tested for blankness. dataListKey only has to pass the parameter check, and
     * drawableTexts is stored without any check in this constructor.
     */
    public DynamicItem(long id, String name, String dataListKey, List drawableTexts) {
        Checks.checkParameter(name, "name");
        Checks.checkParameter(dataListKey, "dataListKey");
        this.id = id;
        this.name = name;
        this.dataListKey = dataListKey;
        this.drawableTexts = drawableTexts;
        boolean notBlank = !StringUtils.isBlank(name);
        if (!notBlank) {
            throw new IllegalArgumentException("name cannot be blank".toString());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DynamicItem)) {
            return false;
        }

        DynamicItem otherItem = (DynamicItem) other;

        if (this.id != otherItem.id) {
            return false;
        }
        if (!Checks.areEqual(this.name, otherItem.name)) {
            return false;
        }
        if (!Checks.areEqual(this.dataListKey, otherItem.dataListKey)) {
            return false;
        }
        if (!Checks.areEqual(this.drawableTexts, otherItem.drawableTexts)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The id is folded and scaled by 31, then the name and key are mixed in turn through
        // HashUtils.hashCombine. The list hash is added last, so reordering the texts changes the
        // hash.
        int result = (int) (this.id ^ (this.id >>> 32)) * 31;

        result = HashUtils.hashCombine(name, result, 31);
        result = HashUtils.hashCombine(dataListKey, result, 31);

        result = result + this.drawableTexts.hashCode();

        return result;
    }

    @Override
    public String toString() {
        StringBuilder str = new StringBuilder("DrawableStyle(id=")
                .append(id)
                .append(", name=")
                .append(name)
                .append(", dataListKey=")
                .append(dataListKey)
                .append(", drawableTexts=")
                .append(drawableTexts)
                .append(")");
        return str.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Checks.checkParameter(out, "out");
        // Write order is the id as a long, then name, key, count and entries; the count tells a
        // reader how many entries to take.
        out.writeLong(this.id);
        out.writeString(this.name);
        out.writeString(this.dataListKey);

        List texts = this.drawableTexts;
        int size = texts.size();
        out.writeInt(size);

        Iterator it2 = this.drawableTexts.iterator();
        while (it2.hasNext()) {
            // Each entry is cast to ItemEntry, so the list has to hold only ItemEntry objects or
            // the loop throws ClassCastException.
            ItemEntry obj = (ItemEntry) it2.next();
            obj.writeToParcel(out, flags);
        }
    }

    public static final Parcelable.Creator<DynamicItem> CREATOR = new TypedCreator(8);
}
