/*
 * Marker that pairs a text description with a centre point and a bitmap, compared and hashed by
 * value.
 */
package overlay;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.Point;

public final class BitmapMarker implements Marker {
    public final String description;
    public final Point centerPosition;
    public final Bitmap customBitmap;

    public BitmapMarker(String str, Point point, Bitmap bitmap) {
        // Only the bitmap is null-checked here.
        Intrinsics.checkNotNullParameter(bitmap, "customBitmap");
        this.description = str;
        this.centerPosition = point;
        this.customBitmap = bitmap;
    }

    /**
     * All three fields must be equal. Bitmaps are compared with Bitmap.equals, which does not
     * compare pixels the way sameAs does.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BitmapMarker)) {
            return false;
        }
        BitmapMarker other = (BitmapMarker) obj;
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.centerPosition, other.centerPosition)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customBitmap, other.customBitmap)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the usual 31-multiplier combination, ((description*31 + point)*31) + bitmap, over
        // the same fields as equals.
        return this.customBitmap.hashCode() + ((this.centerPosition.hashCode() + (this.description.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "MRect(description=" + this.description + ", centerPosition=" + this.centerPosition + ", customBitmap=" + this.customBitmap + ")";
    }
}
