/*
 * Names a dynamic data item whose text fills this content, together with a boolean flag, and makes
 * the pair parcelable. equals, hashCode and the parcel use both fields, so two contents that
 * differ only in the flag are not equal.
 */
package app.drawable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import photo.TypedCreator;

/**
 * A text filled from the dynamic data item of the given name; value tells whether it is shown.
 */
public final class TextContent implements ItemContent {
    public static final Parcelable.Creator<TextContent> CREATOR = new TypedCreator(13);
    public final String name;
    public final Boolean value;

    public TextContent(String name, boolean value) {
        this.name = name;
        this.value = value;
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
        if (!(other instanceof TextContent)) {
            return false;
        }
        TextContent content = (TextContent) other;
        // name may be null, which Objects.equals handles. value is never null, because the
        // constructor boxes a primitive boolean.
        return Objects.equals(name, content.name) && value.equals(content.value);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes with the usual multiplier of 31. For example, a null name gives
        // 0 * 31 + value.hashCode().
        return Objects.hashCode(name) * 31 + value.hashCode();
    }

    @Override
    public String toString() {
        return "TextContent(name=" + name + ", value=" + value + ")";
    }

    /** Written as the name, then the flag as an int, the order TypedCreator reads them back. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeInt(value ? 1 : 0);
    }
}
