/*
 * Parcelable group of DataItem entries stored under one list key, together with a capture mode.
 * equals and hashCode give value semantics over all three fields. writeToParcel flattens the
 * bundle into a Parcel, and CREATOR rebuilds it on the other side.
 */
package app.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import photo.TypedCreator;

import java.util.List;

public final class DataBundle implements Parcelable {

    public final String dataListKey;
    public final CaptureMode captureMode;
    public final List<DataItem> dataList;

    public static final Creator<DataBundle> CREATOR = new TypedCreator(4);

    public DataBundle(@NonNull String dataListKey, @NonNull CaptureMode captureMode, @NonNull List<DataItem> dataList) {
        Intrinsics.checkNotNullParameter(dataListKey, "dataListKey");
        Intrinsics.checkNotNullParameter(captureMode, "captureMode");
        this.dataListKey = dataListKey;
        this.captureMode = captureMode;
        this.dataList = dataList;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DataBundle)) {
            return false;
        } else {
            DataBundle that = (DataBundle) other;
            if (!Intrinsics.areEqual(this.dataListKey, that.dataListKey)) {
                return false;
            } else if (this.captureMode != that.captureMode) {
                return false;
            } else {
                return Intrinsics.areEqual(this.dataList, that.dataList);
            }
        }
    }

    public int hashCode() {
        int result = this.dataListKey.hashCode();
        result = result * 31 + this.captureMode.hashCode();
        return result * 31 + this.dataList.hashCode();
    }

    @NonNull
    public String toString() {
        return "DataBundle(dataListKey=" + this.dataListKey + ", captureMode=" + this.captureMode + ", dataList=" + this.dataList + ")";
    }

    public void writeToParcel(@NonNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.dataListKey);
        // The mode travels as its constant name, so renaming a CaptureMode constant changes what
        // is written.
        out.writeString(this.captureMode.name());
        // A Parcel holds no field boundaries, so the count precedes the entries to tell a reader
        // how many DataItem records follow. For two items the layout is key, mode, 2, then each
        // item's three strings.
        out.writeInt(this.dataList.size());

        for (DataItem entry : this.dataList) {
            entry.writeToParcel(out, flags);
        }
    }
}
