/*
 * Draws the dial in onDraw from two values that the setters store before asking for a redraw: the
 * heading and the optional destination bearing. Every point on the dial comes from pointFor, which
 * turns an angle clockwise from the top and a fraction of the radius into canvas coordinates; the
 * radius is fitted to the padded view on each draw. Ticks, letters and the destination dot are
 * drawn on a canvas rotated by minus the heading, and the pointer only after that rotation is
 * undone, so only the dial turns.
 */
package com.quanoria.android.apps.gps.compass.lib.android.ui.compass;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import app.compass.CircleLayoutParams;

import kotlin.Pair;

/**
 * Compass dial: a ring of tick marks with the four cardinal letters that turns so that north
 * points north for the current heading, a fixed pointer at the top and, when set, a dot at the
 * bearing of the destination.
 */
public class CompassView extends View {
    /** Tick marks around the dial, one every 5 degrees. */
    public static final int markerCount = 72;

    /**
     * Drawn at 0, 90, 180 and 270 degrees in this order, so the order must stay clockwise from
     * north.
     */
    private static final String[] CARDINALS = {"N", "E", "S", "W"};

    /** The paint of the tick marks. */
    public final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint destinationPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path pointerPath = new Path();

    /**
     * Degrees clockwise from north; any float is accepted, since onDraw only rotates by it.
     */
    private float currentOrientation;
    /**
     * Null when no destination is set; onDraw then draws no dot.
     */
    private Integer destinationOrientation;

    public CompassView(Context context) {
        this(context, null);
    }

    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke width and text size are given in dp and scaled by density into pixels, so a text
        // size of 16 becomes 48 px at density 3.0.
        float density = context.getResources().getDisplayMetrics().density;
        markerPaint.setColor(Color.DKGRAY);
        markerPaint.setStrokeWidth(1.5f * density);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * density);
        pointerPaint.setColor(Color.RED);
        pointerPaint.setStyle(Paint.Style.FILL);
        destinationPaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        destinationPaint.setStyle(Paint.Style.FILL);
    }

    /** Turns the dial to the heading in degrees clockwise from north. */
    public void setCurrentOrientation(float degrees) {
        currentOrientation = degrees;
        invalidate();
    }

    /** Shows the destination at this bearing in degrees from north; null hides it. */
    public void setDestinationOrientation(Integer degrees) {
        destinationOrientation = degrees;
        invalidate();
    }

    /**
     * The point at angleDegrees clockwise from the top of the circle, at factor times its radius
     * from the centre, as (x, y).
     */
    public Pair<Float, Float> pointFor(CircleLayoutParams circle, int angleDegrees, float factor) {
        // Screen y grows downward, so y subtracts the cosine: 0 degrees is straight up and 90 is
        // to the right. With centre (100, 100) and distance 50, angle 90 gives (150, 100).
        double radians = Math.toRadians(angleDegrees);
        float distance = circle.r * factor;
        return new Pair<>((float) (circle.centerX + distance * Math.sin(radians)),
                (float) (circle.centerY - distance * Math.cos(radians)));
    }

    /**
     * The tick mark of the given index as a line (x0, y0, x1, y1) for Canvas.drawLines: from
     * innerFactor times the radius out to the circle.
     */
    public float[] getTickLine(CircleLayoutParams circle, int index, float innerFactor) {
        // Multiplying before dividing keeps the integer angle exact: index 3 gives 15 degrees.
        int angle = index * 360 / markerCount;
        Pair<Float, Float> from = pointFor(circle, angle, innerFactor);
        Pair<Float, Float> to = pointFor(circle, angle, 1f);
        return new float[]{from.getFirst(), from.getSecond(), to.getFirst(), to.getSecond()};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Padding is taken off first so the dial stays inside the content area.
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The pointer reaches 1.35 radii out, so the dial leaves room for it.
        float radius = Math.min(width, height) / 2f / 1.4f;
        // Centred in the content area. A 280 by 280 view without padding gives radius 100, so the
        // pointer tip lies 135 px from the centre, within the 140 px half width.
        CircleLayoutParams circle = new CircleLayoutParams(radius,
                getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f);

        canvas.save();
        // Rotating by minus the heading turns north away from the top: facing east at 90 degrees
        // puts N on the left.
        canvas.rotate(-currentOrientation, circle.centerX, circle.centerY);
        for (int i = 0; i < markerCount; i++) {
            int angle = i * 360 / markerCount;
            // Every sixth tick, at multiples of 30 degrees, starts further in and so is longer.
            float inner = angle % 30 == 0 ? 0.85f : 0.92f;
            Pair<Float, Float> from = pointFor(circle, angle, inner);
            Pair<Float, Float> to = pointFor(circle, angle, 1f);
            canvas.drawLine(from.getFirst(), from.getSecond(), to.getFirst(), to.getSecond(), markerPaint);
        }
        for (int i = 0; i < CARDINALS.length; i++) {
            Pair<Float, Float> at = pointFor(circle, i * 90, 0.7f);
            // ascent is negative, so subtracting half of ascent plus descent moves the baseline
            // down and centres the letter vertically on its point.
            canvas.drawText(CARDINALS[i], at.getFirst(), at.getSecond() - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
        }
        if (destinationOrientation != null) {
            // Drawn inside the rotated canvas, so the dot sits at its bearing from north and turns
            // with the dial, just outside the ring at 1.12 radii.
            Pair<Float, Float> at = pointFor(circle, destinationOrientation, 1.12f);
            canvas.drawCircle(at.getFirst(), at.getSecond(), radius * 0.06f, destinationPaint);
        }
        // Undoes the rotation so the pointer below is drawn upright.
        canvas.restore();

        // The pointer stays at the top: the heading is read where it points.
        Pair<Float, Float> left = pointFor(circle, 357, 1.25f);
        // The base spans 3 degrees either side of the top at 1.25 radii, with the tip further out
        // at 1.35.
        Pair<Float, Float> right = pointFor(circle, 3, 1.25f);
        Pair<Float, Float> tip = pointFor(circle, 0, 1.35f);
        // The path object is reused across draws, so the previous triangle is cleared first.
        pointerPath.reset();
        pointerPath.moveTo(left.getFirst(), left.getSecond());
        pointerPath.lineTo(right.getFirst(), right.getSecond());
        pointerPath.lineTo(tip.getFirst(), tip.getSecond());
        pointerPath.close();
        canvas.drawPath(pointerPath, pointerPaint);
    }
}
