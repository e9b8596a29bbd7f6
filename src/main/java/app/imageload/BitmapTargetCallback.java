package app.imageload;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.ads4.BooleanContinuation;

import kotlin.Result.Failure;
import core.ImportResult;

import common.CommonUtils;
import common.Intrinsics;

import kotlin.jvm.functions.Function1;

import imaging.ImageTarget;

import java.util.LinkedHashSet;

/**
 * Image load callback that bridges the callback-based loader with Kotlin coroutines.
 * Delivers the outcome as a result to the waiting continuation.
 */
public final class BitmapTargetCallback implements ImageTarget {

    /** Keeps targets strongly reachable while a load is in progress. */
    public static final LinkedHashSet pendingTargets = new LinkedHashSet();
    public final Function1 continuation;

    public BitmapTargetCallback(BooleanContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onLoadFailed(Exception exception, Drawable errorDrawable) {
        // A null exception still produces a failure, so the waiting continuation is always
        // resumed.
        Failure failure = CommonUtils.createFailure(exception == null ? new Error("unknown error") : exception);
        ImportResult result = new ImportResult(failure);
        continuation.invoke(result);
        // The target is removed only after the result is delivered, so it stays reachable until
        // then.
        pendingTargets.remove(this);
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        // Scale very large bitmaps down to at most 140,000,000 bytes.
        if (bitmap.getByteCount() > 140000000) {
            // Scaling both sides by the ratio shrinks bytes by ratio squared. For example, a
            // 10000x5000 bitmap at 4 bytes per pixel is 200,000,000 bytes, ratio 0.7, giving
            // 7000x3500, about 98,000,000 bytes.
            double ratio = ((double) 140000000) / ((double) bitmap.getByteCount());
            int newWidth = (int) (((double) bitmap.getWidth()) * ratio);
            int newHeight = (int) (((double) bitmap.getHeight()) * ratio);
            bitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
        }
        Intrinsics.checkNotNull(bitmap);
        Object success = new ImportResult(bitmap);
        continuation.invoke(success);
        pendingTargets.remove(this);
    }

    @Override
    public final void onLoadStarted() {
        // Pairs with the removal in both completion callbacks. A load that never completes keeps
        // its target in the set.
        pendingTargets.add(this);
    }
}
