/*
 * Per-orientation text settings, made of a size factor, a rotation, a position and a flag, kept in
 * a Parcelable with value equality. TextItem reads these fields to size and place its text, and
 * writes back into position and shouldSwizzle.
 */
package app.geom;

import common.w_2;

import android.os.Parcel;
import android.os.Parcelable;

import photo.TypedCreator;

public final class DrawableTextMetrics implements Parcelable {
    public static final Parcelable.Creator<DrawableTextMetrics> CREATOR = new TypedCreator(17);
    /**
     * In TextItem.updateLayout, textSize multiplies diagonal / 20. rotation is multiplied by 180
     * to get degrees, so 0.5 means 90.
     */
    public float textSize;
    public float rotation;
    /**
     * The reference is final, but TextItem.swizzlePosition overwrites its offsets in place.
     */
    public final DrawablePosition position;
    public boolean shouldSwizzle;

    public DrawableTextMetrics(float textSize, float rotation, DrawablePosition position, boolean shouldSwizzle) {
        w_2.g(position, "position");
        this.textSize = textSize;
        this.rotation = rotation;
        this.position = position;
        this.shouldSwizzle = shouldSwizzle;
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
        if (!(obj instanceof DrawableTextMetrics)) {
            return false;
        }
        DrawableTextMetrics drawableTextMetrics = (DrawableTextMetrics) obj;
        return Float.compare(this.textSize, drawableTextMetrics.textSize) == 0 && Float.compare(this.rotation, drawableTextMetrics.rotation) == 0 && w_2.a(this.position, drawableTextMetrics.position) && this.shouldSwizzle == drawableTextMetrics.shouldSwizzle;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        return (((this.position.hashCode() + ((Float.floatToIntBits(this.rotation) + (Float.floatToIntBits(this.textSize) * 31)) * 31)) * 31) + (this.shouldSwizzle ? 1231 : 1237));
    }

    @Override
    public final String toString() {
        float textSize = this.textSize;
        float rotation = this.rotation;
        DrawablePosition drawablePosition = this.position;
        boolean shouldSwizzle = this.shouldSwizzle;
        StringBuilder sb = new StringBuilder("UIDrawableTextMetrics(textSize=");
        sb.append(textSize);
        sb.append(", rotation=");
        sb.append(rotation);
        sb.append(", position=");
        sb.append(drawablePosition);
        sb.append(", shouldSwizzle=");
        sb.append(shouldSwizzle);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        w_2.g(parcel, "out");
        parcel.writeFloat(this.textSize);
        parcel.writeFloat(this.rotation);
        this.position.writeToParcel(parcel, flags);
        // The flag is stored as an int, 1 for true and 0 for false, after textSize, rotation and
        // the two floats of position.
        parcel.writeInt(this.shouldSwizzle ? 1 : 0);
    }
}
