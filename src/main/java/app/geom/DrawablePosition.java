/*
 * Mutable 2D offset that can be written to a Parcel; equality and hashing go by the bit patterns
 * of both floats, so it can serve as a value key.
 */
package app.geom;

import common.w_2;

import android.os.Parcel;
import android.os.Parcelable;

import photo.TypedCreator;

public final class DrawablePosition implements Parcelable {
    public static final Parcelable.Creator<DrawablePosition> CREATOR = new TypedCreator(19);
    /**
     * Both offsets are public and mutable, so changing one after the object is used as a hash key
     * breaks lookups of that key.
     */
    public float offsetX;
    public float offsetY;

    public DrawablePosition(float x, float y) {
        this.offsetX = x;
        this.offsetY = y;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawablePosition)) {
            return false;
        }
        DrawablePosition drawablePosition = (DrawablePosition) obj;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // matches floatToIntBits in hashCode.
        return Float.compare(this.offsetX, drawablePosition.offsetX) == 0 && Float.compare(this.offsetY, drawablePosition.offsetY) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.offsetY) + (Float.floatToIntBits(this.offsetX) * 31);
    }

    @Override
    public final String toString() {
        float x = this.offsetX;
        float y = this.offsetY;
        StringBuilder sb = new StringBuilder("UIPosition(x=");
        sb.append(x);
        sb.append(", y=");
        sb.append(y);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        w_2.g(parcel, "out");
        parcel.writeFloat(this.offsetX);
        parcel.writeFloat(this.offsetY);
    }
}
