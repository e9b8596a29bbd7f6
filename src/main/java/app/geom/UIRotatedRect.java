/*
 * Describes a text rectangle placed on a canvas. It keeps the canvas size, the text rectangle's
 * size and a DrawableRectData whose origin and four corner positions it rewrites in place.
 * setNormalizedOrigin turns a canvas point into fractional offsets, and updateCorners places the
 * corners from the text size, a center and an angle. The three parts are parcelled in the order
 * canvasSize, textRectSize, rectData, and equality and hashing cover the same three.
 */
package app.geom;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import photo.TypedCreator;

public final class UIRotatedRect implements Parcelable {
    public static final Parcelable.Creator<UIRotatedRect> CREATOR = new TypedCreator(21);
    public final UISize canvasSize;
    public final DrawableRectData rectData;
    public final UISize textRectSize;

    public UIRotatedRect(UISize canvasSize, UISize textRectSize, DrawableRectData rectData) {
        Intrinsics.checkNotNullParameter(canvasSize, "canvasSize");
        Intrinsics.checkNotNullParameter(textRectSize, "textRectSize");
        Intrinsics.checkNotNullParameter(rectData, "rectData");
        this.canvasSize = canvasSize;
        this.textRectSize = textRectSize;
        this.rectData = rectData;
    }

    /**
     * Stores x/w and y/h, written as 1 - (w - x)/w; for a 200x100 canvas and point (50, 75) that
     * gives offsets 0.25 and 0.75. A zero canvas width or height gives an infinite or NaN offset
     * instead of an exception.
     */
    public final void setNormalizedOrigin(float x, float y) {
        DrawablePosition origin = this.rectData.position;
        UISize uISize = this.canvasSize;
        float w = uISize.width;
        float h = uISize.height;
        // Dereferences origin so that a null position fails here before either offset is written.
        origin.getClass();
        origin.offsetX = 1.0f - ((w - x) / w);
        origin.offsetY = 1.0f - ((h - y) / h);
    }

    // Rotates the text rect's corners by angle (radians) around its center (x, y).
    public final void updateCorners(float x, float y, float angle) {
        // Only the text rect size is read; the canvas size plays no part in corner placement.
        UISize uISize = this.textRectSize;
        float width = uISize.width;
        float height = uISize.height;
        DrawableRectData uiData = this.rectData;
        float halfWidth = width / 2.0f;
        double radians = angle;
        float halfHeight = height / 2.0f;
        // Each corner is the center plus a half-size vector (±halfWidth, ±halfHeight) rotated by
        // angle. For a 100x40 rect centered at (0, 0) and angle 0, topLeft is (50, 20), topRight
        // (-50, 20), bottomRight (-50, -20) and bottomLeft (50, -20); at angle π/2, topLeft
        // becomes (-20, 50).
        DrawablePosition dvt = uiData.topLeft;
        dvt.offsetX = (float) Math.cos(radians) * halfWidth + x - (float) Math.sin(radians) * halfHeight;
        dvt.offsetY = (float) Math.cos(radians) * halfHeight + ((float) Math.sin(radians) * halfWidth + y);
        dvt = uiData.topRight;
        dvt.offsetX = x - (float) Math.cos(radians) * halfWidth - (float) Math.sin(radians) * halfHeight;
        dvt.offsetY = (float) Math.cos(radians) * halfHeight + (y - (float) Math.sin(radians) * halfWidth);
        dvt = uiData.bottomRight;
        dvt.offsetX = (float) Math.sin(radians) * halfHeight + (x - (float) Math.cos(radians) * halfWidth);
        dvt.offsetY = y - (float) Math.sin(radians) * halfWidth - (float) Math.cos(radians) * halfHeight;
        dvt = uiData.bottomLeft;
        dvt.offsetX = (float) Math.sin(radians) * halfHeight + ((float) Math.cos(radians) * halfWidth + x);
        dvt.offsetY = halfWidth * (float) Math.sin(radians) + y - halfHeight * (float) Math.cos(radians);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UIRotatedRect)) {
            return false;
        }
        UIRotatedRect other = (UIRotatedRect) o;
        if (!Intrinsics.areEqual(this.canvasSize, other.canvasSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textRectSize, other.textRectSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rectData, other.rectData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Follows the (a*31 + b)*31 + c pattern over the same fields as equals. Because UISize
        // fields are mutable, the hash changes if either size is altered while the object sits in
        // a hash-based collection.
        int result = this.canvasSize.hashCode() * 31;
        int result2 = (this.textRectSize.hashCode() + result) * 31;
        int result3 = this.rectData.hashCode();
        return result3 + result2;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("UIRotatedRect(canvasSize=");
        sb.append(this.canvasSize);
        sb.append(", textRectSize=");
        sb.append(this.textRectSize);
        sb.append(", rectData=");
        sb.append(this.rectData);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        this.canvasSize.writeToParcel(out, flags);
        this.textRectSize.writeToParcel(out, flags);
        this.rectData.writeToParcel(out, flags);
    }
}
