/*
 * Builds the Paint objects used to draw a complication from a style, adjusted for ambient and
 * burn-in display modes. The constructor holds all the logic. When burn-in protection is on, it
 * first rewrites the style through a builder. It then derives every paint and the color filter
 * from the resulting style. Anti-aliasing is decided once and applied to every paint, and the
 * flags, paints and filter are exposed as final fields.
 */
package app.complication;

import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.wearable.complications.rendering.ComplicationStyle$Builder;
import android.text.TextPaint;

public final class ComplicationPaints {
    public final Paint backgroundPaint;
    public final Paint borderPaint;
    public final boolean burnIn;
    public final boolean dimmed;
    public final Paint highlightPaint;
    public final Paint highlightBorderPaint;
    public final Paint dashedBorderPaint;
    public final TextPaint primaryTextPaint;
    public final TextPaint secondaryTextPaint;
    public final ComplicationStyleData style;
    public final ColorFilter colorFilter;
    public final boolean ambient;

    public ComplicationPaints(ComplicationStyleData style, boolean ambient, boolean burnIn, boolean dimmed) {
        // The field keeps the style exactly as passed in. Under burn-in the local variable is
        // replaced further down, so the paints follow the rewritten style while this field still
        // holds the unmodified one.
        this.style = style;
        this.ambient = ambient;
        this.burnIn = burnIn;
        this.dimmed = dimmed;

        // Anti-aliasing is off only when ambient mode and burn-in protection are both on.
        boolean isAntiAlias = !ambient || !burnIn;

        if (burnIn) {
            // With burn-in protection, colors become white and non-black fills become transparent.
            ComplicationStyle$Builder builder = new ComplicationStyle$Builder(style);
            // The builder starts as a copy of the incoming style, and only the fields assigned
            // below change. The color checks leave a field untouched when the original color is
            // black, or, for the dashed border, black or transparent.
            if (style.backgroundColor != Color.BLACK) {
                builder.a = Color.TRANSPARENT;
            }
            builder.c = Color.WHITE;
            builder.d_4 = Color.WHITE;
            builder.j = Color.WHITE;
            if (style.dashedBorderColor != Color.BLACK && style.dashedBorderColor != Color.TRANSPARENT) {
                builder.k = Color.WHITE;
            }
            builder.Z = Color.WHITE;
            if (style.highlightBorderColor != Color.BLACK) {
                builder.L0 = Color.TRANSPARENT;
            }
            style = builder.b();
        }
        // Creates text paint.
        primaryTextPaint = new TextPaint();
        primaryTextPaint.setColor(style.primaryTextColor);
        primaryTextPaint.setAntiAlias(isAntiAlias);
        primaryTextPaint.setTypeface(style.primaryTypeface);
        primaryTextPaint.setTextSize(style.primaryTextSize);
        primaryTextPaint.setAntiAlias(isAntiAlias);

        // Creates color filter; without anti-aliasing a color matrix is used instead.
        if (isAntiAlias) {
            // SRC_IN keeps each drawn pixel's alpha and replaces its color with the filter color.
            colorFilter = new PorterDuffColorFilter(style.filterColor, PorterDuff.Mode.SRC_IN);
        } else {
            // Each output color channel is the constant filter color component, while the new
            // alpha is 255 × alpha − 32385, clamped to 0–255. Alpha 128 gives 32640 − 32385 = 255
            // and alpha 127 gives 0, so every pixel ends up fully opaque or fully transparent,
            // matching the non-anti-aliased paints.
            ColorMatrix colorMatrix = new ColorMatrix(new float[]{
                    0, 0, 0, 0, Color.red(style.filterColor),
                    0, 0, 0, 0, Color.green(style.filterColor),
                    0, 0, 0, 0, Color.blue(style.filterColor),
                    0, 0, 0, 255, -32385
            });
            colorFilter = new ColorMatrixColorFilter(colorMatrix);
        }

        // Creates text paint.
        secondaryTextPaint = new TextPaint();
        secondaryTextPaint.setColor(style.secondaryTextColor);
        secondaryTextPaint.setAntiAlias(isAntiAlias);
        secondaryTextPaint.setTypeface(style.secondaryTypeface);
        secondaryTextPaint.setTextSize(style.secondaryTextSize);
        secondaryTextPaint.setAntiAlias(isAntiAlias);

        // Creates border paint.
        borderPaint = new Paint();
        borderPaint.setColor(style.borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(isAntiAlias);
        borderPaint.setStrokeWidth(style.borderWidth);

        // Creates highlight border paint.
        highlightBorderPaint = new Paint();
        highlightBorderPaint.setColor(style.highlightBorderColor);
        highlightBorderPaint.setStyle(Paint.Style.STROKE);
        highlightBorderPaint.setAntiAlias(isAntiAlias);
        // The highlight border reuses the regular border width, so both strokes are equally thick.
        highlightBorderPaint.setStrokeWidth(style.borderWidth);

        // Creates dashed border paint; style 2 is dashed, style 0 hides the border.
        dashedBorderPaint = new Paint();
        dashedBorderPaint.setStyle(Paint.Style.STROKE);
        dashedBorderPaint.setColor(style.dashedBorderColor);
        if (style.borderStyle == 2) {
            // The intervals alternate dashWidth drawn and dashGap skipped, starting at phase 0.
            // Any style value other than 2 or 0 keeps a solid, visible stroke.
            dashedBorderPaint.setPathEffect(
                    new DashPathEffect(
                            new float[]{style.dashWidth, style.dashGap}, 0));
        }
        if (style.borderStyle == 0) {
            // setAlpha has to follow setColor, because setColor replaces the alpha as well. The
            // paint keeps its color but draws nothing.
            dashedBorderPaint.setAlpha(0);
        }
        dashedBorderPaint.setStrokeWidth(style.dashedBorderWidth);
        dashedBorderPaint.setAntiAlias(isAntiAlias);

        // Creates background fill paint.
        backgroundPaint = new Paint();
        backgroundPaint.setColor(style.backgroundColor);
        backgroundPaint.setAntiAlias(isAntiAlias);

        // Creates highlight background paint.
        highlightPaint = new Paint();
        highlightPaint.setColor(style.highlightColor);
        highlightPaint.setAntiAlias(isAntiAlias);
    }
}
