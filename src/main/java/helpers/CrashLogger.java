/*
 * Static helpers for annotated screenshots. drawLabel measures a label with measureTextLayout,
 * then fills and outlines its box and draws the wrapped text inside it; drawLine draws an arrow;
 * clampRect keeps boxes inside the image. dpToPx scales sizes with screen density, and two
 * bundleOf overloads pack key-value pairs into a Bundle.
 */
package helpers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Size;
import android.util.TypedValue;

import androidx.core.os.BundleKt;

import kotlin.Pair;

import values.ImporterEntry;

/**
 * Bundle helper, handed on to androidx.core, and the drawing helpers of the annotated screenshots:
 * density-independent sizes, label boxes and arrows.
 */
public final class CrashLogger {

    private CrashLogger() {
    }

    /** A bundle holding each pair's second value under its first, a String key. */
    public static Bundle bundleOf(Pair... pairs) {
        // The androidx builder accepts only value types a Bundle can hold and throws
        // IllegalArgumentException for any other type.
        return BundleKt.bundleOf(pairs);
    }

    /** A bundle holding each entry's second value under its first, a String key. */
    public static Bundle bundleOf(ImporterEntry... entries) {
        Pair[] pairs = new Pair[entries.length];
        for (int i = 0; i < entries.length; i++) {
            pairs[i] = new Pair(entries[i].first, entries[i].second);
        }
        return BundleKt.bundleOf(pairs);
    }

    /** dp density-independent pixels in pixels of the context's display; 2 dp is 6 px at density 3. */
    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** rect cut to an image of size so that it keeps margin pixels from every edge of the image. */
    public static Rect clampRect(Rect rect, Size size, int margin) {
        // Example: for a 1000x800 image with margin 10, the rect (-5, 20, 1200, 790) becomes (10,
        // 20, 990, 790).
        return new Rect(
                Math.max(rect.left, margin),
                Math.max(rect.top, margin),
                Math.min(rect.right, size.getWidth() - margin),
                Math.min(rect.bottom, size.getHeight() - margin));
    }

    /**
     * Lays text out to fit the canvas less margin on each side, and returns the box of the label,
     * centred across the canvas with its top edge at top and padding around the text, together
     * with the text layout.
     */
    public static Pair<Rect, StaticLayout> measureTextLayout(Canvas canvas, String text, int top, int margin, TextPaint paint, int padding) {
        // This is the width left for a line of text: a 1080 px canvas with margin 40 and padding
        // 20 leaves 1080 - 80 - 40 = 960 px. The floor of 1 keeps the builder from getting a zero
        // or negative width.
        int available = Math.max(1, canvas.getWidth() - 2 * margin - 2 * padding);
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, available)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .build();
        float textWidth = 0f;
        // Lines can be narrower than the layout width, so the box is sized to the widest line
        // actually laid out.
        for (int line = 0; line < layout.getLineCount(); line++) {
            textWidth = Math.max(textWidth, layout.getLineWidth(line));
        }
        int width = (int) Math.ceil(textWidth) + 2 * padding;
        // Integer centring: a widest line of 500.3 px gives 501 + 40 = 541 px, which starts at
        // (1080 - 541) / 2 = 269 on a 1080 px canvas.
        int left = (canvas.getWidth() - width) / 2;
        Rect box = new Rect(left, top, left + width, top + layout.getHeight() + 2 * padding);
        return new Pair<>(box, layout);
    }

    /**
     * Draws text as a label whose top edge is at top (see measureTextLayout): the box filled with
     * background and outlined with border, the text inside it. Returns the box.
     */
    public static Rect drawLabel(Canvas canvas, String text, int top, int margin, TextPaint paint, int padding, Paint background, Paint border) {
        Pair<Rect, StaticLayout> measured = measureTextLayout(canvas, text, top, margin, paint, padding);
        Rect box = measured.getFirst();
        // The fill is drawn first and the border second, so the outline sits on top of the
        // background.
        canvas.drawRect(box, background);
        canvas.drawRect(box, border);
        // StaticLayout draws from the canvas origin, so the canvas is shifted to the text corner
        // inside the padding; restore undoes the shift for later drawing.
        canvas.save();
        canvas.translate(box.left + padding, box.top + padding);
        measured.getSecond().draw(canvas);
        canvas.restore();
        return box;
    }

    /** Draws an arrow from start to end whose head, at end, is headSize long. */
    public static void drawLine(Canvas canvas, Point start, Point end, float headSize, Paint paint) {
        canvas.drawLine(start.x, start.y, end.x, end.y, paint);
        // angle is the shaft's direction; each side of the head points back from end at spread, 30
        // degrees, either side of it.
        double angle = Math.atan2(end.y - start.y, end.x - start.x);
        double spread = Math.PI / 6;
        Path head = new Path();
        head.moveTo(end.x, end.y);
        // Example: a shaft pointing right (angle 0) with headSize 20 puts the corners about 17.3
        // px back from end and 10 px above and below it; paint's style decides whether the closed
        // path is filled or stroked.
        head.lineTo((float) (end.x - headSize * Math.cos(angle - spread)), (float) (end.y - headSize * Math.sin(angle - spread)));
        head.lineTo((float) (end.x - headSize * Math.cos(angle + spread)), (float) (end.y - headSize * Math.sin(angle + spread)));
        head.close();
        canvas.drawPath(head, paint);
    }
}
