/*
 * Returns the central square of the bounds b from just one of its three rect queries, chosen by
 * kind: H for kind 1, V for kind 2 and F for kind 0. The other two queries of an instance return
 * an empty rect, and a kind outside 0 to 2 makes all three empty.
 */
package app.complication2;

import android.graphics.Rect;

import com.google.android.gms.internal.measurement.u4;

import app.util.CoroutineUtils;

public final class ComplicationRectAdjuster extends u4 {

    public final int kind;

    public ComplicationRectAdjuster(int kind) {
        super(1, null);
        this.kind = kind;
    }

    @Override
    public void H(Rect rect) {
        switch (kind) {
            default:
                rect.setEmpty();
                break;
            case 1:
                rect.set((Rect) b);
                CoroutineUtils.centralSquare(rect, rect);
                break;
        }
    }

    @Override
    public void V(Rect rect) {
        switch (kind) {
            default:
                rect.setEmpty();
                break;
            case 2:
                rect.set((Rect) b);
                CoroutineUtils.centralSquare(rect, rect);
                break;
        }
    }

    @Override
    public void F(Rect rect) {
        switch (kind) {
            default:
                rect.setEmpty();
                break;
            case 0:
                rect.set((Rect) b);
                CoroutineUtils.centralSquare(rect, rect);
                break;
        }
    }
}
