/*
 * Static helpers for sizes and rectangles under quarter-turn rotation and mirroring.
 * buildTransformMatrix works through a square from -1 to 1, so rotation and mirroring happen about
 * the centre whatever the sizes of the two rectangles. rotateSize and isSideways accept only
 * multiples of 90 degrees, while the other two helpers compare crop and aspect ratio.
 */
package app.geometry;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import app.fragment.HashUtils;

import validation.Checks;

public abstract class GeometryUtils {
    /**
     * Intermediate space for buildTransformMatrix. RectF is mutable, so changing this shared
     * instance would change every matrix built afterwards.
     */
    public static final RectF UNIT_RECT = new RectF(-1.0F, -1.0F, 1.0F, 1.0F);

    public static Matrix buildTransformMatrix(int rotationDegrees, RectF originalSize, RectF targetSize, boolean mirrored) {
        // Stretch originalSize onto the unit square, rotate about its centre at the origin,
        // optionally flip x, then stretch onto targetSize. Rotating in pixel space instead would
        // pivot about the top-left corner.
        Matrix mir = new Matrix();
        mir.setRectToRect(originalSize, GeometryUtils.UNIT_RECT, Matrix.ScaleToFit.FILL);
        mir.postRotate(rotationDegrees);
        // The flip comes after the rotation, so it mirrors the already rotated image horizontally.
        if (mirrored) {
            mir.postScale((float) -1, (float) 1);
        }
        Matrix m = new Matrix();
        m.setRectToRect(GeometryUtils.UNIT_RECT, targetSize, Matrix.ScaleToFit.FILL);
        mir.postConcat(m);
        return mir;
    }

    /**
     * True when the crop does not start at 0,0 or differs in width or height. A rect of
     * 0,0,640,480 over a 640x480 source returns false.
     */
    public static boolean isCropped(Rect sourceCropRect, Size source) {
        int left = sourceCropRect.left;
        int top = sourceCropRect.top;
        return left != 0 || top != 0 || sourceCropRect.width() != source.getWidth() || sourceCropRect.height() != source.getHeight();
    }

    /**
     * Throws IllegalArgumentException for anything but 0, 90, 180 or 270, so callers must
     * normalise first, as rotateSize does; -90 throws.
     */
    public static boolean isSideways(int rotationDegrees) {
        if (rotationDegrees != 90 && rotationDegrees != 270) {
            if (rotationDegrees != 0 && rotationDegrees != 180) {
                throw new IllegalArgumentException(HashUtils.concatInt("Invalid rotation degrees: ", rotationDegrees));
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    // Compares the aspect ratio ranges of both sizes, allowing one pixel of rounding error.
    public static boolean isAspectAcceptable(Size a, boolean permit, Size b) {
        float sourceMin;
        float sourceMax;
        // With permit set, a's ratio is used exactly; otherwise a gets the same
        // plus-or-minus-one-pixel range as b. Example: a 100x50 spans 99/51≈1.941 to 101/49≈2.061,
        // and b 200x99 spans 1.99 to 201/98≈2.051, so the ranges overlap and the result is true. A
        // height of 1 makes the upper bound Infinity rather than throwing, because this is float
        // division.
        if (permit) {
            sourceMax = (float) a.getWidth() / (float) a.getHeight();
            sourceMin = sourceMax;
        } else {
            sourceMax = ((float) a.getWidth() + 1.0F) / ((float) a.getHeight() - 1.0F);
            sourceMin = ((float) a.getWidth() - 1.0F) / ((float) a.getHeight() + 1.0F);
        }

        float targetMax = ((float) b.getWidth() + 1.0F) / ((float) b.getHeight() - 1.0F);
        float targetMin = ((float) b.getWidth() - 1.0F) / ((float) b.getHeight() + 1.0F);
        boolean lowerOk = true;
        boolean upperOk;
        // The ranges overlap only when each maximum reaches the other range's minimum.
        if (sourceMax >= targetMin) {
            upperOk = true;
        } else {
            upperOk = false;
        }

        if (targetMax < sourceMin) {
            lowerOk = false;
        }

        return upperOk && lowerOk;
    }

    public static Size rotateSize(int rotationDegrees, Size source) {
        boolean isRightAngle;
        // Any multiple of 90 passes, including negative values and values past 360. Other values
        // go to Checks.checkArgument with the message built below.
        if (rotationDegrees % 90 == 0) {
            isRightAngle = true;
        } else {
            isRightAngle = false;
        }

        StringBuilder builder = new StringBuilder();
        builder.append("Invalid rotation degrees: ");
        builder.append(rotationDegrees);
        String message = builder.toString();
        Checks.checkArgument(message, isRightAngle);
        // Java's % keeps the sign, so adding 360 and taking % again maps -90 to 270 and 450 to 90
        // before isSideways sees the value.
        int remainder = rotationDegrees % 360;
        rotationDegrees = (remainder + 360) % 360;
        Size result;
        // A sideways rotation swaps the sides, so 640x480 becomes 480x640; otherwise the same Size
        // instance is returned.
        if (isSideways(rotationDegrees)) {
            result = new Size(source.getHeight(), source.getWidth());
        } else {
            result = source;
        }

        return result;
    }

    /**
     * Places the size at the origin, so 640x480 becomes the rect 0,0 to 640,480.
     */
    public static RectF toRectF(Size size) {
        float width = (float) size.getWidth();
        float height = (float) size.getHeight();
        return new RectF(0.0F, 0.0F, 0.0F + width, 0.0F + height);
    }
}
