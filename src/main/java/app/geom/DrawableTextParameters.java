/*
 * Per-orientation layout state for a text item: the measured text size, the rotated rectangle used
 * for placement, the canvas size and whether placement has run. TextItem fills these in
 * updateLayout and swizzlePosition. Parcel output writes the three objects in field order,
 * followed by the flag.
 */
package app.geom;

import common.w_2;

import android.os.Parcel;
import android.os.Parcelable;

import photo.TypedCreator;

public final class DrawableTextParameters implements Parcelable {
    public static final Parcelable.Creator<DrawableTextParameters> CREATOR = new TypedCreator(18);
    /**
     * textRectSize and canvasSize are final references updated in place through setSize, so other
     * holders of these objects see the new sizes.
     */
    public final UISize textRectSize;
    public final UIRotatedRect rotatedRect;
    public final UISize canvasSize;
    /**
     * TextItem.swizzlePosition sets this to true. Once it is true, getSwizzledPosition derives the
     * position from rotatedRect instead of the stored metrics.
     */
    public boolean swizzled;

    /**
     * Everything starts at zero and unswizzled. TextItem.swizzlePosition returns early while
     * canvasSize fails isNonEmpty, so updateLayout must supply a size before any placement
     * happens.
     */
    public DrawableTextParameters() {
        this(new UISize(0.0f, 0.0f), new UIRotatedRect(new UISize(0.0f, 0.0f), new UISize(0.0f, 0.0f), new DrawableRectData(new DrawablePosition(0.0f, 0.0f), new DrawablePosition(0.0f, 0.0f), new DrawablePosition(0.0f, 0.0f), new DrawablePosition(0.0f, 0.0f), new DrawablePosition(0.0f, 0.0f))), new UISize(0.0f, 0.0f), false);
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
        if (!(obj instanceof DrawableTextParameters)) {
            return false;
        }
        DrawableTextParameters drawableTextParameters = (DrawableTextParameters) obj;
        return w_2.a(this.textRectSize, drawableTextParameters.textRectSize) && w_2.a(this.rotatedRect, drawableTextParameters.rotatedRect) && w_2.a(this.canvasSize, drawableTextParameters.canvasSize) && this.swizzled == drawableTextParameters.swizzled;
    }

    @Override
    public final int hashCode() {
        // A 31-based hash over the three objects in equals order, plus the 1231/1237 that
        // Boolean.hashCode uses for swizzled.
        return (((this.canvasSize.hashCode() + ((this.rotatedRect.hashCode() + (this.textRectSize.hashCode() * 31)) * 31)) * 31) + (this.swizzled ? 1231 : 1237));
    }

    @Override
    public final String toString() {
        boolean swizzled = this.swizzled;
        StringBuilder sb = new StringBuilder("UIDrawableTextParameters(textRectSize=");
        sb.append(this.textRectSize);
        sb.append(", rotatedRect=");
        sb.append(this.rotatedRect);
        sb.append(", canvasSize=");
        sb.append(this.canvasSize);
        sb.append(", swizzled=");
        sb.append(swizzled);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        w_2.g(parcel, "out");
        this.textRectSize.writeToParcel(parcel, flags);
        this.rotatedRect.writeToParcel(parcel, flags);
        this.canvasSize.writeToParcel(parcel, flags);
        parcel.writeInt(this.swizzled ? 1 : 0);
    }

    public DrawableTextParameters(UISize textRectSize, UIRotatedRect rotatedRect, UISize canvasSize, boolean swizzled) {
        w_2.g(textRectSize, "textRectSize");
        w_2.g(rotatedRect, "rotatedRect");
        w_2.g(canvasSize, "canvasSize");
        this.textRectSize = textRectSize;
        this.rotatedRect = rotatedRect;
        this.canvasSize = canvasSize;
        this.swizzled = swizzled;
    }
}
