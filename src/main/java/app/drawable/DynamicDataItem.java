/*
 * Parcelable triple of key, text and data name. Key and data name must be non-blank, while text
 * only has to pass the parameter check, so an empty text is accepted. writeToParcel writes the
 * three fields as strings in declaration order, which is the per-item layout DynamicData relies on
 * when it writes its list.
 */
package app.drawable;

import app.fragment.HashUtils;
import common.Checks;
import photo.TypedCreator;
import strings.StringUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class DynamicDataItem implements Parcelable {

    public final String key;

    public final String text;

    public final String dataName;

    /**
     * All three values go through Checks.checkParameter, and then key and dataName are tested for
     * blankness in that order. A blank key is reported even when dataName is blank too.
     */
    public DynamicDataItem(String key, String text, String dataName) {
        Checks.checkParameter(key, "key");
        Checks.checkParameter(text, "text");
        Checks.checkParameter(dataName, "dataName");
        this.key = key;
        this.text = text;
        this.dataName = dataName;
        if (!StringUtils.isBlank(key)) {
        } else {
            throw new IllegalArgumentException("key cannot be blank".toString());
        }
        if (!StringUtils.isBlank(dataName)) {
        } else {
            throw new IllegalArgumentException("dataName cannot be blank".toString());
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
        if (!(other instanceof DynamicDataItem)) {
            return false;
        }

        DynamicDataItem otherData = (DynamicDataItem) other;
        if (!Checks.areEqual(this.key, otherData.key)) {
            return false;
        }
        if (!Checks.areEqual(this.text, otherData.text)) {
            return false;
        }
        if (!Checks.areEqual(this.dataName, otherData.dataName)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The key's hash times 31, then text mixed in through HashUtils.hashCombine, then the
        // dataName hash added; every term comes from a field that equals compares.
        int result = this.key.hashCode() * 31;

        result = HashUtils.hashCombine(text, result, 31);

        result = result + this.dataName.hashCode();

        return result;
    }

    @Override
    public String toString() {
        StringBuilder str = new StringBuilder("DynamicData(key=")
                .append(key)
                .append(", text=")
                .append(text)
                .append(", dataName=");

        return HashUtils.appendTwo(str, dataName, ")");
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Checks.checkParameter(out, "out");
        // Three bare writeString calls, with no length prefix or tag. A reader must take key, text
        // and dataName in this order, and any new field has to be added on both the write and the
        // read side.
        out.writeString(this.key);
        out.writeString(this.text);
        out.writeString(this.dataName);
    }

    public static final Creator<DynamicDataItem> CREATOR = new TypedCreator(11);
}
