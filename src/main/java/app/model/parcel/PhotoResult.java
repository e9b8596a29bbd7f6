/*
 * Parcelable pair of a photo file and a style id that is always present, with value equality over
 * both fields.
 */
package app.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import photo.TypedCreator;

import java.io.File;

public final class PhotoResult implements Parcelable {

    public final File file;
    /**
     * A primitive long, so unlike DrawResult no presence flag is needed when writing it, and
     * equals can compare it with ==.
     */
    public final long styleId;

    public static final Creator<PhotoResult> CREATOR =
            new TypedCreator(7);

    public PhotoResult(@NonNull File file, long styleId) {
        Intrinsics.checkNotNullParameter(file, "file");
        this.file = file;
        this.styleId = styleId;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PhotoResult)) {
            return false;
        } else {
            PhotoResult that = (PhotoResult) other;
            if (!Intrinsics.areEqual(this.file, that.file)) {
                return false;
            } else {
                return this.styleId == that.styleId;
            }
        }
    }

    public int hashCode() {
        int result = this.file.hashCode();
        // Long.hashCode XORs the high and low 32 bits of the id into one int before it is combined
        // with the file hash.
        return result * 31 + Long.hashCode(this.styleId);
    }

    @NonNull
    public String toString() {
        return "PhotoResult(file=" + this.file + ", styleId=" + this.styleId + ")";
    }

    public void writeToParcel(@NonNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The file goes in as a Serializable and the id follows directly; a reader must take them
        // in this order.
        out.writeSerializable(this.file);
        out.writeLong(this.styleId);
    }
}
