/*
 * Parcelable set of inputs for one drawing job: the source and target files, an optional style id,
 * the data entries and a quality factor. Equality and hashing cover all five fields. writeToParcel
 * lays the fields out in a fixed order, and a Parcel reader must take them back in that same
 * order.
 */
package app.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import photo.TypedCreator;

import java.io.File;
import java.util.List;

public final class DrawParameters implements Parcelable {

    public final File inputFile;
    public final File outputFile;
    /**
     * Null means no style; writeToParcel encodes this with a presence flag.
     */
    public final Long styleId;
    public final List<DataItem> dataList;
    public final double quality;

    public static final Creator<DrawParameters> CREATOR = new
            TypedCreator(5);

    /**
     * Only the two files are null-checked here.
     */
    public DrawParameters(double quality, @NonNull File inputFile, @NonNull File outputFile, @Nullable Long styleId, @NonNull List<DataItem> dataList) {
        Intrinsics.checkNotNullParameter(inputFile, "inputFile");
        Intrinsics.checkNotNullParameter(outputFile, "outputFile");
        this.inputFile = inputFile;
        this.outputFile = outputFile;
        this.styleId = styleId;
        this.dataList = dataList;
        this.quality = quality;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DrawParameters)) {
            return false;
        } else {
            DrawParameters that = (DrawParameters) other;
            if (!Intrinsics.areEqual(this.inputFile, that.inputFile)) {
                return false;
            } else if (!Intrinsics.areEqual(this.outputFile, that.outputFile)) {
                return false;
            } else if (!Intrinsics.areEqual(this.styleId, that.styleId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dataList, that.dataList)) {
                return false;
            } else {
                // Double.compare keeps equals in step with Double.hashCode. Unlike ==, it makes
                // NaN equal NaN and 0.0 differ from -0.0.
                return Double.compare(this.quality, that.quality) == 0;
            }
        }
    }

    public int hashCode() {
        int result = this.inputFile.hashCode();
        result = result * 31 + this.outputFile.hashCode();
        Long style = this.styleId;
        result = result * 31 + (style == null ? 0 : style.hashCode());
        result = result * 31 + this.dataList.hashCode();
        return result * 31 + Double.hashCode(this.quality);
    }

    @NonNull
    public String toString() {
        return "DrawParameters(inputFile=" + this.inputFile + ", outputFile=" + this.outputFile + ", styleId=" + this.styleId + ", dataList=" + this.dataList + ", quality=" + this.quality + ")";
    }

    public void writeToParcel(@NonNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Files are written as Serializable objects rather than as path strings.
        out.writeSerializable(this.inputFile);
        out.writeSerializable(this.outputFile);
        // A Parcel cannot tell absent from present on its own, so a 0 or 1 flag precedes the
        // optional style id. Null writes just 0, while style 42 writes 1 and then 42L.
        if (this.styleId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(this.styleId);
        }

        out.writeInt(this.dataList.size());
        for (DataItem entry : this.dataList) {
            entry.writeToParcel(out, flags);
        }

        // Quality comes last, after the variable-length entry list, so a reader must consume every
        // entry before it can reach this value.
        out.writeDouble(this.quality);
    }
}
