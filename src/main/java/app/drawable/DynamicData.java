/*
 * Parcelable bundle that ties a non-blank data list key and a CaptureMode to a list of
 * DynamicDataItem entries. The constructor enforces the key rule, and the value methods cover all
 * three fields. writeToParcel writes the key, the mode name, the item count and then each item's
 * own fields, and CREATOR comes from TypedCreator.
 */
package app.drawable;

import common.Checks;
import strings.StringUtils;

import android.os.Parcel;
import android.os.Parcelable;

import photo.TypedCreator;
import app.model.parcel.CaptureMode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DynamicData implements Parcelable {

    public final String dataListKey;

    public final CaptureMode captureMode;

    public final List dynamicDataList;

    /**
     * dataListKey and captureMode are null-checked before assignment. The blank test runs after
     * the fields are set and throws IllegalArgumentException for any key that StringUtils.isBlank
     * reports as blank; the list itself is not checked.
     */
    public DynamicData(String dataListKey, CaptureMode captureMode, ArrayList dynamicDataList) {
        Checks.checkParameter(dataListKey, "dataListKey");
        Checks.checkParameter(captureMode, "captureMode");
        this.dataListKey = dataListKey;
        this.captureMode = captureMode;
        this.dynamicDataList = dynamicDataList;
        if (!StringUtils.isBlank(dataListKey)) {
        } else {
            throw new IllegalArgumentException("key cannot be blank".toString());
        }
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DynamicData)) {
            return false;
        }

        DynamicData otherDataBundle = (DynamicData) other;
        if (!Checks.areEqual(this.dataListKey, otherDataBundle.dataListKey)) {
            return false;
        }
        // captureMode is compared by identity with != rather than through Checks.areEqual.
        if (this.captureMode != otherDataBundle.captureMode) {
            return false;
        }
        if (!Checks.areEqual(this.dynamicDataList, otherDataBundle.dynamicDataList)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = this.dataListKey.hashCode();

        result = (result * 31) + this.captureMode.hashCode();

        result = (result * 31) + this.dynamicDataList.hashCode();

        return result;
    }

    @Override
    public String toString() {
        StringBuilder str = new StringBuilder("DynamicDataBundle(dataListKey=")
                .append(dataListKey)
                .append(", captureMode=")
                .append(captureMode)
                .append(", dynamicDataList=")
                .append(dynamicDataList)
                .append(")");
        return str.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Checks.checkParameter(out, "out");
        out.writeString(this.dataListKey);
        // The mode is written as its name() string, so a reader has to map it back by name, and
        // renaming a constant changes what is written.
        out.writeString(this.captureMode.name());
        List dynamicDataList = this.dynamicDataList;
        // The count goes first so a reader knows how many item records follow. Each element must
        // be a DynamicDataItem, or the cast below throws ClassCastException.
        int size = dynamicDataList.size();
        out.writeInt(size);
        Iterator it2 = dynamicDataList.iterator();

        while (it2.hasNext()) {
            DynamicDataItem obj = (DynamicDataItem) it2.next();

            obj.writeToParcel(out, flags);
        }
    }

    /**
     * Any reader of this format has to consume the key, mode name, count and items in exactly the
     * order writeToParcel writes them.
     */
    public static final Creator<DynamicData> CREATOR = new TypedCreator(12);
}
