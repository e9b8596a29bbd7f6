/*
 * One text overlay holding two sets of metrics and parameters, one for landscape and one for
 * portrait; the landscape flag picks which set getActiveMetrics and getActiveParameters return.
 * updateLayout picks the orientation, configures the owned Paint, measures the text and calls
 * swizzlePosition, which fits the rotated text rectangle inside the canvas and saves the
 * normalized result into the active metrics. draw then renders from that state. Equality and
 * hashing go by textId alone.
 */
package app.geom;

import common.w_2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;

import photo.TypedCreator;

public final class TextItem implements Parcelable {
    public static final Parcelable.Creator<TextItem> CREATOR = new TypedCreator(16);
    public final long textId;
    public final String text;
    /**
     * color and textStyle are applied to paint only inside updateLayout, so changing them has no
     * visible effect until the next layout with a non-empty canvas.
     */
    public int color;
    public int textStyle;
    /**
     * The horizontal objects are used when landscape is true, and the vertical ones when it is
     * false.
     */
    public final DrawableTextMetrics horizontalMetrics;
    public final DrawableTextMetrics verticalMetrics;
    public final DrawableTextParameters verticalParameters;
    public final DrawableTextParameters horizontalParameters;
    public boolean enabled;
    public final String key;
    public final int mode;
    /**
     * Created here with default settings. Only updateLayout configures it, so drawing before a
     * layout uses the default color, size and alignment.
     */
    public final Paint paint;
    /**
     * Starts false, so the vertical set is active until updateLayout sees a canvas wider than it
     * is tall.
     */
    public boolean landscape;

    public TextItem(long textId, String text, int color, int textStyle, DrawableTextMetrics horizontalMetrics, DrawableTextMetrics verticalMetrics, DrawableTextParameters verticalParameters, DrawableTextParameters horizontalParameters, boolean enabled, String key, int mode) {
        this.textId = textId;
        this.text = text;
        this.color = color;
        this.textStyle = textStyle;
        this.horizontalMetrics = horizontalMetrics;
        this.verticalMetrics = verticalMetrics;
        this.verticalParameters = verticalParameters;
        this.horizontalParameters = horizontalParameters;
        this.enabled = enabled;
        this.key = key;
        this.mode = mode;
        this.paint = new Paint();
    }

    public final void draw(Canvas canvas, Paint paint) {
        w_2.g(canvas, "canvas");
        // A disabled item draws nothing, neither text nor outline.
        if (this.enabled) {
            canvas.save();
            // Converts the normalized position to pixels: a 1000 x 2000 canvas with position (0.5,
            // 0.25) moves the origin to (500, 500).
            canvas.translate(getActiveParameters().canvasSize.width * getActiveMetrics().position.offsetX, getActiveParameters().canvasSize.height * getActiveMetrics().position.offsetY);
            // rotation is stored in half-turns, so 0.25 becomes 45 degrees.
            canvas.rotate(getActiveMetrics().rotation * 180.0f);
            Paint textPaint = this.paint;
            String str = this.text;
            // Text is centered on the origin: horizontally by the CENTER alignment set in
            // updateLayout, and vertically by shifting the baseline. For example, ascent -40 and
            // descent 10 give y = 15.
            canvas.drawText(str, 0.0f, -((textPaint.descent() + textPaint.ascent()) / 2.0f), textPaint);
            // A non-null paint adds an outline: textRectSize centered on the origin and grown by
            // getTextOffset on every side.
            if (paint != null) {
                canvas.drawRect((-getTextOffset()) - (getActiveParameters().textRectSize.width / 2.0f), (-getTextOffset()) - (getActiveParameters().textRectSize.height / 2.0f), getTextOffset() + (getActiveParameters().textRectSize.width / 2.0f), getTextOffset() + (getActiveParameters().textRectSize.height / 2.0f), paint);
            }
            canvas.restore();
        }
    }

    public final float getTextOffset() {
        // One hundredth of the active canvas diagonal, used as the margin around the drawn outline
        // and when keeping the rectangle inside the canvas.
        return getActiveParameters().canvasSize.getDiagonal() / 100.0f;
    }

    public final DrawableTextMetrics getActiveMetrics() {
        return this.landscape ? this.horizontalMetrics : this.verticalMetrics;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final DrawableTextParameters getActiveParameters() {
        return this.landscape ? this.horizontalParameters : this.verticalParameters;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only textId is compared, so two items with different text but the same id are equal.
        // hashCode hashes the same id, folding it into 32 bits the way Long.hashCode does.
        TextItem textItem = obj instanceof TextItem ? (TextItem) obj : null;
        return textItem != null && this.textId == textItem.textId;
    }

    // Relative position of the text for the given orientation, derived from its rotated rect once swizzled.
    public final DrawablePosition getSwizzledPosition(boolean landscape) {
        DrawablePosition result;
        // The flag is switched to the requested orientation so the active getters read that set,
        // and it is set back before returning. If the exception below is thrown, the flag stays
        // switched.
        boolean previousLandscape = this.landscape;
        this.landscape = landscape;
        if (!getActiveParameters().swizzled) {
            result = getActiveMetrics().position;
        } else {
            UIRotatedRect rotatedRect = getActiveParameters().rotatedRect;
            UISize canvasSize = rotatedRect.canvasSize;
            // In this class only swizzlePosition fills rotatedRect.canvasSize, so this needs a
            // placement run on a usable canvas for the requested orientation.
            if (!canvasSize.isNonEmpty()) {
                throw new IllegalArgumentException("call updateState before calling getSwizzledPosition".toString());
            }
            DrawableRectData rectData = rotatedRect.rectData;
            float relativeX = rectData.position.offsetX;
            DrawablePosition topRight = rectData.topRight;
            float topRightX = topRight.offsetX;
            DrawablePosition topLeft = rectData.topLeft;
            float topLeftX = topLeft.offsetX;
            DrawablePosition bottomRight = rectData.bottomRight;
            float bottomRightX = bottomRight.offsetX;
            DrawablePosition bottomLeft = rectData.bottomLeft;
            // In the middle band the anchor is relativeX times the width, so 0.5 on a 1000-wide
            // canvas gives 500. Below 0.33 or above 0.66 the anchor is w_2.E or w_2.D of the four
            // corner x values instead. The y anchor below uses the same thresholds.
            float anchorX = relativeX < 0.33f ? w_2.E(topRightX, topLeftX, bottomRightX, bottomLeft.offsetX) : relativeX > 0.66f ? w_2.D(topRightX, topLeftX, bottomRightX, bottomLeft.offsetX) : relativeX * canvasSize.width;
            float relativeY = rectData.position.offsetY;
            float anchorY = relativeY < 0.33f ? w_2.E(topRight.offsetY, topLeft.offsetY, bottomRight.offsetY, bottomLeft.offsetY) : relativeY > 0.66f ? w_2.D(topRight.offsetY, topLeft.offsetY, bottomRight.offsetY, bottomLeft.offsetY) : relativeY * canvasSize.height;
            float width = canvasSize.width;
            float height = canvasSize.height;
            // 1 - (w - a) / w equals a / w, clamped to 0..1: with width 1000, an anchor of 250
            // gives 0.25 and an anchor of 1200 gives 1.0.
            float clampedX = Math.min(Math.max(1.0f - ((width - anchorX) / width), 0.0f), 1.0f);
            float clampedY = Math.min(Math.max(1.0f - ((height - anchorY) / height), 0.0f), 1.0f);
            result = new DrawablePosition(clampedX, clampedY);
        }
        this.landscape = previousLandscape;
        return result;
    }

    // Moves the rotated text rect step by step until it lies inside the canvas, then stores its position.
    public final void swizzlePosition(float x, float y) {
        // Without a usable canvas size nothing changes: swizzled stays false and the metrics
        // position keeps its old value.
        UISize canvasSize = getActiveParameters().canvasSize;
        if (!canvasSize.isNonEmpty()) {
            return;
        }
        UIRotatedRect rotatedRect = getActiveParameters().rotatedRect;
        UISize textRectSize = getActiveParameters().textRectSize;
        float degrees = getActiveMetrics().rotation * 180.0f;
        float textOffset = getTextOffset();
        // The anchor-based nudge runs only while the metrics ask for it and this orientation is
        // not yet swizzled. After the first full run both flags are true, so later calls only
        // clamp.
        boolean shouldSwizzle = getActiveMetrics().shouldSwizzle && !getActiveParameters().swizzled;
        rotatedRect.getClass();
        // The rect gets the current text and canvas sizes before its corners are recomputed at the
        // requested pixel origin.
        rotatedRect.textRectSize.setSize(textRectSize);
        rotatedRect.canvasSize.setSize(canvasSize);
        float radians = (float) Math.toRadians(degrees);
        rotatedRect.updateCorners(x, y, radians);
        rotatedRect.setNormalizedOrigin(x, y);
        // The while loops below recompute the corners through updateCorners and re-read them
        // through rectData. They end only if updateCorners changes the values reached by these
        // references.
        DrawableRectData rectData = rotatedRect.rectData;
        float newX;
        float newY;
        if (shouldSwizzle) {
            double relativeX = rectData.position.offsetX;
            DrawablePosition topRight = rectData.topRight;
            DrawablePosition topLeft = rectData.topLeft;
            DrawablePosition bottomRight = rectData.bottomRight;
            DrawablePosition bottomLeft = rectData.bottomLeft;
            if (relativeX < 0.33) {
                newX = x;
                // The condition compares against the original x, and each pass advances newX by
                // one pixel. The y passes below do the same with y.
                while (w_2.E(topRight.offsetX, topLeft.offsetX, bottomRight.offsetX, bottomLeft.offsetX) < x) {
                    rotatedRect.updateCorners(newX, y, radians);
                    newX += 1.0f;
                }
            } else if (relativeX > 0.66) {
                newX = x;
                while (w_2.D(topRight.offsetX, topLeft.offsetX, bottomRight.offsetX, bottomLeft.offsetX) > x) {
                    rotatedRect.updateCorners(newX, y, radians);
                    newX -= 1.0f;
                }
            } else {
                newX = x;
            }
            double relativeY = rectData.position.offsetY;
            if (relativeY < 0.33) {
                newY = y;
                while (w_2.E(topRight.offsetY, topLeft.offsetY, bottomRight.offsetY, bottomLeft.offsetY) < y) {
                    rotatedRect.updateCorners(newX, newY, radians);
                    newY += 1.0f;
                }
            } else if (relativeY > 0.66) {
                newY = y;
                while (w_2.D(topRight.offsetY, topLeft.offsetY, bottomRight.offsetY, bottomLeft.offsetY) > y) {
                    rotatedRect.updateCorners(newX, newY, radians);
                    newY -= 1.0f;
                }
            } else {
                newY = y;
            }
        } else {
            newX = x;
            newY = y;
        }
        // Clamping passes, in this order: shift newY one pixel at a time while the w_2.E corner y
        // minus the margin is below 0, then while the w_2.D corner y plus the margin exceeds the
        // height, then the same two passes for x against 0 and the width.
        while (w_2.E(rectData.topRight.offsetY, new float[]{rectData.topLeft.offsetY, rectData.bottomRight.offsetY, rectData.bottomLeft.offsetY}) - textOffset < 0.0f) {
            rotatedRect.updateCorners(newX, newY, radians);
            newY += 1.0f;
        }
        while (w_2.D(rectData.topRight.offsetY, rectData.topLeft.offsetY, rectData.bottomRight.offsetY, rectData.bottomLeft.offsetY) + textOffset > canvasSize.height) {
            rotatedRect.updateCorners(newX, newY, radians);
            newY -= 1.0f;
        }
        while (w_2.E(rectData.topRight.offsetX, rectData.topLeft.offsetX, rectData.bottomRight.offsetX, rectData.bottomLeft.offsetX) - textOffset < 0.0f) {
            rotatedRect.updateCorners(newX, newY, radians);
            newX += 1.0f;
        }
        while (w_2.D(rectData.topRight.offsetX, rectData.topLeft.offsetX, rectData.bottomRight.offsetX, rectData.bottomLeft.offsetX) + textOffset > canvasSize.width) {
            rotatedRect.updateCorners(newX, newY, radians);
            newX -= 1.0f;
        }
        // Saves the final origin, marks this orientation as placed, and copies the rect's position
        // into the metrics position in place, so holders of that DrawablePosition see the update.
        rotatedRect.setNormalizedOrigin(newX, newY);
        getActiveMetrics().shouldSwizzle = true;
        getActiveParameters().swizzled = true;
        DrawablePosition metricsPosition = getActiveMetrics().position;
        DrawablePosition rectPosition = getActiveParameters().rotatedRect.rectData.position;
        metricsPosition.getClass();
        w_2.g(rectPosition, "position");
        metricsPosition.offsetX = rectPosition.offsetX;
        metricsPosition.offsetY = rectPosition.offsetY;
    }

    public final void updateLayout(UISize canvasSize) {
        w_2.g(canvasSize, "canvasSize");
        if (canvasSize.isNonEmpty()) {
            // A square canvas counts as portrait. Only the active parameters get the new canvas
            // size; the other orientation keeps its own.
            this.landscape = canvasSize.width > canvasSize.height;
            getActiveParameters().canvasSize.setSize(canvasSize);
            Paint paint = this.paint;
            paint.setColor(this.color);
            float diagonal = canvasSize.getDiagonal();
            // Text size scales with the diagonal: a diagonal of 2000 and textSize 1.0 give 2000 /
            // 20 * 1.0 = 100.
            paint.setTextSize(diagonal / 20.0f * getActiveMetrics().textSize);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setStyle(Paint.Style.FILL);
            paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, this.textStyle));
            Rect rect = new Rect();
            String str = this.text;
            paint.getTextBounds(str, 0, str.length(), rect);
            float textWidth = rect.width();
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            // The stored rectangle is the bounds width by the font's line height (descent minus
            // ascent), not the height of the glyph bounds.
            getActiveParameters().textRectSize.setSize(new UISize(textWidth, fontMetrics.descent - fontMetrics.ascent));
            // Converts the stored normalized position to pixels for placement; for example, width
            // 1080 and offsetX 0.5 give x = 540.
            swizzlePosition(getActiveParameters().canvasSize.width * getActiveMetrics().position.offsetX, getActiveParameters().canvasSize.height * getActiveMetrics().position.offsetY);
        }
    }

    @Override
    public final int hashCode() {
        long id = this.textId;
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public final String toString() {
        long id = this.textId;
        String text = this.text;
        int color = this.color;
        int textStyle = this.textStyle;
        DrawableTextMetrics horizontalMetrics = this.horizontalMetrics;
        DrawableTextMetrics verticalMetrics = this.verticalMetrics;
        DrawableTextParameters verticalParameters = this.verticalParameters;
        DrawableTextParameters horizontalParameters = this.horizontalParameters;
        boolean enabled = this.enabled;
        String key = this.key;
        int mode = this.mode;
        StringBuilder sb = new StringBuilder("UIDrawableText(id=");
        sb.append(id);
        sb.append(", text=");
        sb.append(text);
        sb.append(", color=");
        sb.append(color);
        sb.append(", textStyle=");
        sb.append(textStyle);
        sb.append(", horizontalMetrics=");
        sb.append(horizontalMetrics);
        sb.append(", verticalMetrics=");
        sb.append(verticalMetrics);
        sb.append(", verticalParameters=");
        sb.append(verticalParameters);
        sb.append(", horizontalParameters=");
        sb.append(horizontalParameters);
        sb.append(", enabled=");
        sb.append(enabled);
        sb.append(", key=");
        sb.append(key);
        sb.append(", mode=");
        sb.append(mode);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        w_2.g(parcel, "out");
        parcel.writeLong(this.textId);
        parcel.writeString(this.text);
        parcel.writeInt(this.color);
        parcel.writeInt(this.textStyle);
        this.horizontalMetrics.writeToParcel(parcel, flags);
        this.verticalMetrics.writeToParcel(parcel, flags);
        this.verticalParameters.writeToParcel(parcel, flags);
        this.horizontalParameters.writeToParcel(parcel, flags);
        parcel.writeInt(this.enabled ? 1 : 0);
        parcel.writeString(this.key);
        parcel.writeInt(this.mode);
    }
}
