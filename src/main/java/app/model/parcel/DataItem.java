/*
 * Immutable record of three non-null strings (key, text and name) that can be put in a Parcel. The
 * constructor rejects null for each, and equality and hashing cover all three. writeToParcel
 * writes them in a fixed order that DataBundle and DrawParameters reuse when they flatten their
 * lists.
 */
package app.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import photo.TypedCreator;

public final class DataItem implements Parcelable {

    public final String key;
    public final String text;
    public final String name;

    public static final Creator<DataItem> CREATOR = new TypedCreator(3);

    public DataItem(@NonNull String key, @NonNull String text, @NonNull String name) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(name, "name");
        this.key = key;
        this.text = text;
        this.name = name;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DataItem)) {
            return false;
        } else {
            DataItem that = (DataItem) other;
            if (!Intrinsics.areEqual(this.key, that.key)) {
                return false;
            } else if (!Intrinsics.areEqual(this.text, that.text)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.name, that.name);
            }
        }
    }

    public int hashCode() {
        // Combines the three hashes with multiplier 31 in declaration order. With hashes 1, 2 and
        // 3 the result is (1*31+2)*31+3 = 1026.
        int result = this.key.hashCode();
        result = result * 31 + this.text.hashCode();
        return result * 31 + this.name.hashCode();
    }

    @NonNull
    public String toString() {
        return "Data(key=" + this.key + ", text=" + this.text + ", name=" + this.name + ")";
    }

    public void writeToParcel(@NonNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Written in the order key, text, name with no header, so a reader must consume exactly
        // three strings in that order.
        out.writeString(this.key);
        out.writeString(this.text);
        out.writeString(this.name);
    }
}
