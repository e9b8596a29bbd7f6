/*
 * Places the parts of a complication inside the bounds b. Wide bounds are split into left and
 * right parts; compact bounds are handed to an inner ComplicationTextLayout of kind 1. The inner
 * layout's results are relative to its own origin, so they are shifted by the corner of
 * offsetRect. offsetRect is the area from O scaled by 0.7 over root two, and updateBounds
 * recomputes it whenever the data, width or height changes, so those setters must run before the
 * rect queries for compact results to match the current bounds.
 */
package app.complication2;

import android.graphics.Rect;
import android.support.wearable.complications.ComplicationData;
import android.support.wearable.complications.ComplicationText;
import android.text.Layout;
import android.view.Gravity;

import com.google.android.gms.internal.measurement.u4;

import app.util.CoroutineUtils;

public final class ComplicationLayout extends u4 {

    /**
     * Multiplied by 0.7 in updateBounds this gives a scale factor of about 0.495.
     */
    public static final float INV_SQRT2 = (float)(1d / Math.sqrt(2d));

    public final ComplicationTextLayout textHelper = new ComplicationTextLayout(1);

    public final Rect offsetRect = new Rect();
    public final Rect alignRect = new Rect();

    public ComplicationLayout() {
        super(1, null);
    }

    // Sizes the inner text layout to the scaled inner area kept in offsetRect
    public void updateBounds() {
        if ((ComplicationData)c != null) {
            Rect tmpRect = offsetRect;
            // O writes its area into offsetRect, which is then scaled in place; only its size goes
            // to the inner layout, and its corner is used later as the offset.
            O(tmpRect);
            CoroutineUtils.scaleAroundCenter(0.7f * INV_SQRT2, tmpRect, tmpRect);
            int width = tmpRect.width();
            int height = tmpRect.height();
            ComplicationData data = (ComplicationData)c;
            textHelper.k0(width, height, data);
        }
    }

    @Override
    public void d0(ComplicationData data) {
        c = data;
        updateBounds();
    }

    @Override
    public void e0(int width) {
        super.e0(width);
        updateBounds();
    }

    @Override
    public void h0(int height) {
        super.h0(height);
        updateBounds();
    }

    /**
     * The result is empty unless both h() and g() are present; wide bounds use the bottom half of
     * the right part.
     */
    @Override
    public void T(Rect rect) {
        ComplicationData data = (ComplicationData)c;
        if (data.h() != null && data.g() != null) {
            rect.set((Rect) b);
            if (CoroutineUtils.isWide(rect)) {
                CoroutineUtils.rightPart(rect, rect);
                CoroutineUtils.bottomHalf(rect, rect);
            } else {
                textHelper.T(rect);
                Rect offset = offsetRect;
                rect.offset(offset.left, offset.top);
            }
        } else {
            rect.setEmpty();
        }
    }

    @Override
    public void F(Rect rect) {
        ComplicationData data = (ComplicationData)c;
        if (data.d() == null) {
            rect.setEmpty();
        } else {
            rect.set((Rect) b);
            ComplicationText content = data.g();
            Rect offset = offsetRect;
            // Without g() text, or on wide bounds, the inner layout is bypassed and the 0.7 scale
            // is used instead.
            if (content == null || CoroutineUtils.isWide(rect)) {
                CoroutineUtils.scaleAroundCenter(0.7f, rect, offset);
            } else {
                textHelper.F(rect);
                rect.offset(offset.left, offset.top);
            }
        }
    }

    @Override
    public void O(Rect rect) {
        rect.set((Rect) b);
        // O's result also sizes offsetRect, so changing this split or the 0.95 shrink moves every
        // compact result.
        if (((ComplicationData)c).g() != null && CoroutineUtils.isWide(rect)) {
            CoroutineUtils.leftPart(rect, rect);
        } else {
            CoroutineUtils.centralSquare(rect, rect);
        }
        CoroutineUtils.scaleAroundCenter(0.95f, rect, rect);
    }

    @Override
    public void Q(Rect rect) {
        ComplicationData data = (ComplicationData)c;
        if (data.g() == null) {
            rect.setEmpty();
        } else {
            rect.set((Rect) b);
            if (CoroutineUtils.isWide(rect)) {
                // On wide bounds the right part is cut to its top half only when h() is present
                // and d() is absent.
                if (data.h() == null || data.d() != null) {
                    CoroutineUtils.rightPart(rect, rect);
                } else {
                    CoroutineUtils.rightPart(rect, rect);
                    CoroutineUtils.topHalf(rect, rect);
                }
            } else {
                textHelper.Q(rect);
                Rect offset = offsetRect;
                rect.offset(offset.left, offset.top);
            }
        }
    }

    @Override
    public int R() {
        ComplicationData data = (ComplicationData)c;
        Rect bounds = (Rect) b;
        Rect scratch = alignRect;
        scratch.set(bounds);
        // Wide bounds put text at the bottom when h() is present and centre it vertically
        // otherwise; compact bounds take the inner layout's gravity.
        return CoroutineUtils.isWide(scratch) ?
                    data.h() != null ?
                        Gravity.BOTTOM :
                        Gravity.CENTER_VERTICAL :
                    textHelper.R();
    }

    @Override
    public Layout.Alignment P() {
        Rect bounds = (Rect) b;
        Rect scratch = alignRect;
        scratch.set(bounds);
        return CoroutineUtils.isWide(scratch) ?
                    Layout.Alignment.ALIGN_NORMAL :
                    textHelper.P();
    }

    @Override
    public int U() {
        return Gravity.TOP;
    }

    @Override
    public Layout.Alignment S() {
        return P();
    }
}
