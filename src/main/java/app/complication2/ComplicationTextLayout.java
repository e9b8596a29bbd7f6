package app.complication2;

import android.graphics.Rect;
import android.support.wearable.complications.ComplicationData;
import android.support.wearable.complications.ComplicationText;
import android.text.Layout;
import android.view.Gravity;

import com.google.android.gms.internal.measurement.u4;

import app.util.CoroutineUtils;

public final class ComplicationTextLayout extends u4 {

    public final int kind;
    public final Rect scratchRect = new Rect();

    public ComplicationTextLayout(int kind) {
        super(1, null);
        this.kind = kind;
    }

    public final boolean isCenteredLayout(Rect r) {
        ComplicationData data = (ComplicationData)c;
        // True when neither d() nor i() is present, so no left part is needed, or when r is not
        // wide; callers pass a copy of b, never b itself.
        return (data.d() == null && data.i() == null) || !CoroutineUtils.isWide(r);
    }

    @Override
    public void V(Rect rect) {
        switch (kind) {
            default:
                rect.setEmpty();
                break;
            case 0:
                ComplicationData data = (ComplicationData)c;
                rect.set((Rect) b);
                // i() takes the left part when present; F of kind 0 gives d() that slot only when
                // i() is absent, so the two never share it.
                if (data.i() != null && !isCenteredLayout(rect)) {
                    CoroutineUtils.leftPart(rect, rect);
                } else {
                    rect.setEmpty();
                }
                break;
        }
    }

    @Override
    public void F(Rect rect) {
        switch (kind) {
            default:
                if (((ComplicationData)c).d() == null) {
                    rect.setEmpty();
                } else {
                    rect.set((Rect) b);
                    if (CoroutineUtils.isWide(rect)) {
                        CoroutineUtils.leftPart(rect, rect);
                    } else {
                        // Compact bounds go square, top half, then square again, so d() sits in a
                        // square above the bottom half that Q of kind 1 gives the text.
                        CoroutineUtils.centralSquare(rect, rect);
                        CoroutineUtils.topHalf(rect, rect);
                        CoroutineUtils.centralSquare(rect, rect);
                    }
                }
                break;
            case 0:
                ComplicationData data = (ComplicationData)c;
                rect.set((Rect) b);
                if (data.d() != null && data.i() == null && !isCenteredLayout(rect)) {
                    CoroutineUtils.leftPart(rect, rect);
                } else {
                    rect.setEmpty();
                }
                break;
        }
    }

    @Override
    public void Q(Rect rect) {
        switch (kind) {
            default:
                rect.setEmpty();
                break;
            case 1:
                ComplicationData data = (ComplicationData)c;
                rect.set((Rect) b);
                if (data.d() != null) {
                    if (CoroutineUtils.isWide(rect)) {
                        CoroutineUtils.rightPart(rect, rect);
                    } else {
                        CoroutineUtils.centralSquare(rect, rect);
                        CoroutineUtils.bottomHalf(rect, rect);
                    }
                } else if (data.h() != null) {
                    CoroutineUtils.topHalf(rect, rect);
                }
                break;
        }
    }

    @Override
    public void T(Rect rect) {
        switch (kind) {
            default:
                rect.setEmpty();
                break;
            case 1:
                ComplicationData data = (ComplicationData)c;
                if (data.d() == null && data.h() != null) {
                    rect.set((Rect) b);
                    CoroutineUtils.bottomHalf(rect, rect);
                } else {
                    rect.setEmpty();
                }
                break;
        }
    }

    @Override
    public void J(Rect rect) {
        switch (kind) {
            default:
                rect.setEmpty();
                break;
            case 0:
                ComplicationData data = (ComplicationData)c;
                rect.set((Rect) b);
                boolean center = isCenteredLayout(rect);
                ComplicationText title = data.e();
                // When e() is null the early returns leave rect as the whole bounds, or its right
                // part, rather than a top half; K then centres vertically instead of aligning to
                // the bottom.
                if (center) {
                    if (title == null) {
                        return;
                    }
                } else {
                    CoroutineUtils.rightPart(rect, rect);
                    if (title == null) {
                        return;
                    }
                }
                CoroutineUtils.topHalf(rect, rect);
                break;
        }
    }

    @Override
    public void M(Rect rect) {
        switch (kind) {
            default:
                rect.setEmpty();
                break;
            case 0:
                ComplicationData data = (ComplicationData)c;
                rect.set((Rect) b);
                // e() takes the bottom half, beside the left part unless the layout is centred.
                if (data.e() == null) {
                    rect.setEmpty();
                } else {
                    if (!isCenteredLayout(rect)) {
                        CoroutineUtils.rightPart(rect, rect);
                    }
                    CoroutineUtils.bottomHalf(rect, rect);
                }
                break;
        }
    }

    @Override
    public int K() {
        switch (kind) {
            default:
                return Gravity.CENTER;
            case 0:
                return ((ComplicationData)c).e() == null ? Gravity.CENTER_VERTICAL : Gravity.BOTTOM;
        }
    }

    @Override
    public Layout.Alignment L() {
        switch (kind) {
            default:
                return Layout.Alignment.ALIGN_CENTER;
            case 0:
                // Same as I, so centred layouts align centre and left-part layouts align to the
                // normal side.
                return I();
        }
    }

    @Override
    public Layout.Alignment P() {
        switch (kind) {
            default:
                return Layout.Alignment.ALIGN_CENTER;
            case 1:
                ComplicationData data = (ComplicationData)c;
                Rect bounds = (Rect) b;
                Rect scratch = scratchRect;
                scratch.set(bounds);
                // Normal alignment applies only when the bounds are wide and d() is present,
                // matching Q's right-part placement.
                return CoroutineUtils.isWide(scratch) && data.d() != null ?
                            Layout.Alignment.ALIGN_NORMAL :
                            Layout.Alignment.ALIGN_CENTER;
        }
    }

    @Override
    public Layout.Alignment S() {
        switch (kind) {
            default:
                return Layout.Alignment.ALIGN_CENTER;
            case 1:
                return P();
        }
    }

    @Override
    public Layout.Alignment I() {
        switch (kind) {
            default:
                return Layout.Alignment.ALIGN_CENTER;
            case 0:
                Rect bounds = (Rect) b;
                Rect scratch = scratchRect;
                scratch.set(bounds);
                // b is copied into scratchRect before the check, as in P.
                return isCenteredLayout(scratch) ? Layout.Alignment.ALIGN_CENTER : Layout.Alignment.ALIGN_NORMAL;
        }
    }

    @Override
    public int R() {
        switch (kind) {
            default:
                return Gravity.CENTER;
            case 1:
                ComplicationData data = (ComplicationData)c;
                // Bottom gravity pairs with Q's top-half rect when only h() is present, keeping
                // the text next to T's bottom half.
                return data.h() != null && data.d() == null ?
                            Gravity.BOTTOM :
                            Gravity.CENTER_VERTICAL;
        }
    }

    @Override
    public int N() {
        switch (kind) {
            default:
                return Gravity.CENTER;
            case 0:
                return Gravity.TOP;
        }
    }

    @Override
    public int U() {
        switch (kind) {
            default:
                return Gravity.CENTER;
            case 1:
                return Gravity.TOP;
        }
    }
}
