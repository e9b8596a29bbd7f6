/*
 * Immutable holder of four corner positions and one further position, with value equality, a
 * 31-based combined hash and Parcel output. The references are final, but each DrawablePosition
 * stays mutable, so code holding them can move the corners in place.
 */
package app.geom;

import common.w_2;

import android.os.Parcel;
import android.os.Parcelable;

import photo.TypedCreator;

public final class DrawableRectData implements Parcelable {
    public static final Parcelable.Creator<DrawableRectData> CREATOR = new TypedCreator(20);
    public final DrawablePosition topRight;
    public final DrawablePosition topLeft;
    public final DrawablePosition bottomLeft;
    public final DrawablePosition bottomRight;
    public final DrawablePosition position;

    public DrawableRectData(DrawablePosition topRight, DrawablePosition topLeft, DrawablePosition bottomLeft, DrawablePosition bottomRight, DrawablePosition position) {
        w_2.g(topRight, "topRight");
        w_2.g(topLeft, "topLeft");
        w_2.g(bottomLeft, "bottomLeft");
        w_2.g(bottomRight, "bottomRight");
        w_2.g(position, "position");
        this.topRight = topRight;
        this.topLeft = topLeft;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
        this.position = position;
    }

    /**
     * Returns to minus from with the y difference negated: for from (1, 2) and to (4, 6) the
     * result is (3, -4). A new object is built and neither argument changes.
     */
    public static DrawablePosition vectorBetween(DrawablePosition from, DrawablePosition to) {
        return new DrawablePosition(to.offsetX - from.offsetX, (to.offsetY - from.offsetY) * (-1));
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
        if (!(obj instanceof DrawableRectData)) {
            return false;
        }
        DrawableRectData drawableRectData = (DrawableRectData) obj;
        return w_2.a(this.topRight, drawableRectData.topRight) && w_2.a(this.topLeft, drawableRectData.topLeft) && w_2.a(this.bottomLeft, drawableRectData.bottomLeft) && w_2.a(this.bottomRight, drawableRectData.bottomRight) && w_2.a(this.position, drawableRectData.position);
    }

    @Override
    public final int hashCode() {
        // Folds the five hashes as ((((tr*31+tl)*31+bl)*31+br)*31+pos), in the same field order
        // that equals uses.
        return this.position.hashCode() + ((this.bottomRight.hashCode() + ((this.bottomLeft.hashCode() + ((this.topLeft.hashCode() + (this.topRight.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "UIRectData(topRight=" + this.topRight + ", topLeft=" + this.topLeft + ", bottomLeft=" + this.bottomLeft + ", bottomRight=" + this.bottomRight + ", position=" + this.position + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        w_2.g(parcel, "out");
        // Writes ten floats, x then y for each position in constructor order (topRight, topLeft,
        // bottomLeft, bottomRight, position), and a reader must follow that order.
        this.topRight.writeToParcel(parcel, flags);
        this.topLeft.writeToParcel(parcel, flags);
        this.bottomLeft.writeToParcel(parcel, flags);
        this.bottomRight.writeToParcel(parcel, flags);
        this.position.writeToParcel(parcel, flags);
    }
}
