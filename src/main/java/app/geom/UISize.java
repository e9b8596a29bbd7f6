/*
 * A mutable width and height pair in floats, used for canvas and rectangle sizes, with a diagonal
 * length, an emptiness test, in-place copying from another size and parcel writing of width then
 * height.
 */
package app.geom;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import photo.TypedCreator;

public final class UISize implements Parcelable {
    public static final Parcelable.Creator<UISize> CREATOR = new TypedCreator(22);
    public float width;
    public float height;

    public UISize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Returns sqrt(width² + height²); a 3x4 size gives 5.
     */
    public final float getDiagonal() {
        float w2 = (float) Math.pow(this.height, 2);
        float w1 = (float) Math.pow(this.width, 2);
        float sum = (float) Math.sqrt(w1 + w2);
        return (float) sum;
    }

    /**
     * True only when both dimensions differ from zero, so (0, 5) is empty while negative or NaN
     * dimensions count as non-empty.
     */
    public final boolean isNonEmpty() {
        boolean zero = this.width == 0.0f;
        if (!zero) {
            boolean zero2 = this.height == 0.0f;
            if (!zero2) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies the two values rather than keeping a reference, so later changes to size do not reach
     * this one.
     */
    public final void setSize(UISize size) {
        Intrinsics.checkNotNullParameter(size, "size");
        this.width = size.width;
        this.height = size.height;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UISize)) {
            return false;
        }
        UISize dimensionsVar = (UISize) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // the floatToIntBits hash.
        if (Float.compare(this.width, dimensionsVar.width) != 0) {
            return false;
        }
        if (Float.compare(this.height, dimensionsVar.height) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int w1 = Float.floatToIntBits(this.width) * 31;
        int h2 = Float.floatToIntBits(this.height);
        int hashCode = w1 + h2;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("UISize(width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeFloat(this.width);
        out.writeFloat(this.height);
    }

    /**
     * Ints above 2^24 in magnitude may lose precision in the float conversion.
     */
    public UISize(int width, int height) {
        this((float) width, (float) height);
    }
}
