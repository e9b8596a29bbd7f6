/*
 * Parcelable placement of one text along one axis: a relative text size, a rotation, a position
 * point and a swizzle flag. The constructor rejects a null position and bounds rotation to
 * -1.0..1.0 and text size to 0.0..1.0, both inclusive. writeToParcel writes the two doubles, calls
 * the point's own writer, and ends with the flag as an int.
 */
package app.drawable;

import common.Checks;
import photo.TypedCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemAlignment implements Parcelable {
    public final double textSize;
    public final double rotation;
    public final PointF2D position;
    public final boolean shouldSwizzle;

    /**
     * Rotation is tested before text size, so with rotation 2.0 and text size 3.0 only "rotation
     * (2.0) has to be between -1.0 and 1.0" is thrown. Edge values such as rotation -1.0 and text
     * size 0.0 are accepted.
     */
    public ItemAlignment(double _textSize, double _rotation, PointF2D _position, boolean _shouldSwizzle) {
        String s;

        Checks.checkParameter(_position, "position");
        this.textSize = _textSize;
        this.rotation = _rotation;
        this.position = _position;
        this.shouldSwizzle = _shouldSwizzle;
        boolean rotationInRange = _rotation >= -1.0 && _rotation <= 1.0;
        if (!rotationInRange) {
            s = "rotation (" + _rotation + ") has to be between -1.0 and 1.0";
            throw new IllegalArgumentException(s.toString());
        }
        boolean textSizeInRange = _textSize >= 0.0 && _textSize <= 1.0;
        if (!textSizeInRange) {
            s = "textSize (" + _textSize + ") has to be between 0.0 and 1.0";
            throw new IllegalArgumentException(s.toString());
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
        if (!(other instanceof ItemAlignment)) {
            return false;
        }

        ItemAlignment otherMetrics = (ItemAlignment) other;

        // Both range tests in the constructor fail for NaN, so the practical difference from ==
        // here is that 0.0 and -0.0 compare unequal, which is consistent with the doubleToLongBits
        // hash.
        if (java.lang.Double.compare(this.textSize, otherMetrics.textSize) != 0) {
            return false;
        }
        if (java.lang.Double.compare(this.rotation, otherMetrics.rotation) != 0) {
            return false;
        }
        if (!Checks.areEqual(this.position, otherMetrics.position)) {
            return false;
        }

        if (this.shouldSwizzle != otherMetrics.shouldSwizzle) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        long doubleToLongBits = java.lang.Double.doubleToLongBits(this.textSize);
        int result = (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));

        doubleToLongBits = java.lang.Double.doubleToLongBits(this.rotation);
        result = result * 31 + (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));

        result = (result * 31) + this.position.hashCode();

        result = (result * 31) + (this.shouldSwizzle ? 1231 : 1237);

        return result;
    }

    @Override
    public String toString() {
        StringBuilder str = new StringBuilder("DrawableTextMetrics(textSize=")
                .append(textSize)
                .append(", rotation=")
                .append(rotation)

                .append(", position=")
                .append(position)

                .append(", shouldSwizzle=")
                .append(shouldSwizzle)

                .append(")");
        return str.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Checks.checkParameter(out, "out");
        out.writeDouble(this.textSize);
        out.writeDouble(this.rotation);
        // The position is written inline through its own writeToParcel rather than
        // writeParcelable, so no class name precedes it and a reader must know to expect a
        // PointF2D here.
        this.position.writeToParcel(out, flags);
        // Parcel has no boolean field in this layout; the flag is written as 1 or 0.
        out.writeInt(this.shouldSwizzle ? 1 : 0);
    }

    public static final Parcelable.Creator<ItemAlignment> CREATOR = new TypedCreator(10);
}
