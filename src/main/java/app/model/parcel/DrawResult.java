/*
 * Parcelable outcome of a drawing job: the input and output files and an optional style id.
 * Equality and hashing cover all three fields. writeToParcel writes them with the same layout
 * DrawParameters uses for its first three fields.
 */
package app.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import photo.TypedCreator;

import java.io.File;

public final class DrawResult implements Parcelable {

    public final File inputFile;
    public final File outputFile;
    public final Long styleId;

    public static final Creator<DrawResult> CREATOR =
            new TypedCreator(6);

    public DrawResult(@NonNull File inputFile, @NonNull File outputFile, @Nullable Long styleId) {
        Intrinsics.checkNotNullParameter(inputFile, "inputFile");
        Intrinsics.checkNotNullParameter(outputFile, "outputFile");
        this.inputFile = inputFile;
        this.outputFile = outputFile;
        this.styleId = styleId;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DrawResult)) {
            return false;
        } else {
            DrawResult that = (DrawResult) other;
            if (!Intrinsics.areEqual(this.inputFile, that.inputFile)) {
                return false;
            } else if (!Intrinsics.areEqual(this.outputFile, that.outputFile)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.styleId, that.styleId);
            }
        }
    }

    public int hashCode() {
        int result = this.inputFile.hashCode();
        result = result * 31 + this.outputFile.hashCode();
        Long style = this.styleId;
        // A null style hashes as 0, which matches equals, where two nulls are equal.
        return result * 31 + (style == null ? 0 : style.hashCode());
    }

    @NonNull
    public String toString() {
        return "DrawResult(inputFile=" + this.inputFile + ", outputFile=" + this.outputFile + ", styleId=" + this.styleId + ")";
    }

    public void writeToParcel(@NonNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeSerializable(this.inputFile);
        out.writeSerializable(this.outputFile);
        // Uses the same presence flag as DrawParameters: null writes only int 0, while a value
        // writes 1 and then the long.
        if (this.styleId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(this.styleId);
        }
    }
}
