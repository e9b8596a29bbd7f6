/*
 * Renders one annotated copy of the root-view screenshot for each TutorialInputData. The icon
 * bitmap is drawn over the element's centre position and outlined with a red box. A text label is
 * placed above or below the box, and a line joins the label to the box. The body runs as a
 * coroutine with no suspension point and returns the bitmaps in input order. An exception while
 * drawing any item is captured and immediately rethrown, so one failure aborts the whole list.
 */
package overlay;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.Size;
import android.util.TypedValue;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.math.MathKt;

import app.tutorial.TutorialInputData;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import helpers.CrashLogger;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DrawLabelsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List inputs;
    public final ShareController processor;

    public DrawLabelsLambda(List list, ShareController shareController, Continuation continuation) {
        super(2, continuation);
        this.inputs = list;
        this.processor = shareController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DrawLabelsLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DrawLabelsLambda(this.inputs, this.processor, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Iterable<TutorialInputData> iterable = this.inputs;
        // Presizes the result to the input's size, or to 10 if the input is not a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (TutorialInputData inputData : iterable) {
            this.processor.pendingLoader.getClass();
            Intrinsics.checkNotNullParameter(inputData, "inputData");
            Bitmap screenshot = inputData.rootViewScreenshot;
            Object result;
            try {
                String str = inputData.text;
                Point point = inputData.centerPosition;
                Context context = inputData.rootView.getContext();
                Bitmap bitmap = inputData.iconBitmap;
                Intrinsics.checkNotNull(context);
                // m, the outline margin, is dpToPx(2) rounded; it pads the icon rectangle on every
                // side.
                int roundToInt = MathKt.roundToInt(CrashLogger.dpToPx(context, 2.0f));
                Paint paint = new Paint();
                paint.setStyle(Paint.Style.STROKE);
                // Outline paint: stroked, opaque red (ARGB -65536), with width dpToPx(3).
                paint.setColor(-65536);
                paint.setStrokeWidth(CrashLogger.dpToPx(context, 3.0f));
                Paint paint2 = new Paint();
                paint2.setStyle(Paint.Style.FILL_AND_STROKE);
                // Connector paint uses the same red, filled and stroked at dpToPx(6).
                paint2.setColor(-65536);
                paint2.setStrokeWidth(CrashLogger.dpToPx(context, 6.0f));
                Paint paint3 = new Paint();
                paint3.setStyle(Paint.Style.FILL);
                // Label background: filled, dark gray (ARGB -12303292).
                paint3.setColor(-12303292);
                TextPaint textPaint = new TextPaint();
                // Unit 2 is scaled pixels, so the text is 24 sp and follows the user's font scale.
                // Colour -1 is opaque white.
                textPaint.setTextSize(TypedValue.applyDimension(2, 24.0f, context.getResources().getDisplayMetrics()));
                textPaint.setColor(-1);
                // gap = dpToPx(64) rounded separates the box from the label vertically. The next
                // two values are passed straight to drawLabel.
                int roundToInt2 = MathKt.roundToInt(CrashLogger.dpToPx(context, 64.0f));
                int roundToInt3 = MathKt.roundToInt(CrashLogger.dpToPx(context, 24.0f));
                int roundToInt4 = MathKt.roundToInt(CrashLogger.dpToPx(context, 12.0f));
                Paint paint4 = new Paint();
                // Icon rectangle centred on the point with the icon's size, using integer halving.
                // For example, a 41x41 icon at (100,100) gives (80,80,120,120).
                Rect rect = new Rect(point.x - (bitmap.getWidth() / 2), point.y - (bitmap.getHeight() / 2), point.x + (bitmap.getWidth() / 2), point.y + (bitmap.getHeight() / 2));
                int i = rect.left - roundToInt;
                int i2 = rect.top - roundToInt;
                int i3 = rect.right + roundToInt;
                int i4 = rect.bottom + roundToInt;
                // The icon rectangle is grown by m on each side, then clamped against the
                // screenshot size using the outline stroke width.
                Rect clampRect = CrashLogger.clampRect(new Rect(i, i2, i3, i4), new Size(screenshot.getWidth(), screenshot.getHeight()), MathKt.roundToInt(paint.getStrokeWidth()));
                // Drawing happens on a mutable ARGB_8888 copy, so the input screenshot stays
                // untouched and each item starts from the same image.
                Bitmap copy = screenshot.copy(Bitmap.Config.ARGB_8888, true);
                result = copy;
                Intrinsics.checkNotNullExpressionValue(copy, "copy(...)");
                Canvas canvas = new Canvas(copy);
                // The icon goes at the clamped box's corner plus m, which matches the centred
                // position when clamping did not shift the box.
                canvas.drawBitmap(bitmap, (float) (clampRect.left + roundToInt), (float) (clampRect.top + roundToInt), paint4);
                canvas.drawRect(clampRect, paint);
                Rect drawLabel;
                // Boxes in the lower half of the canvas get the label above them, others below.
                // For example, on a 2000-px canvas a box centred at y=1500 places the label at
                // box.top - gap - labelHeight.
                if (clampRect.centerY() > canvas.getHeight() / 2) {
                    int labelOffset = MathKt.roundToInt(CrashLogger.dpToPx(context, 24.0f));
                    int labelPadding = MathKt.roundToInt(CrashLogger.dpToPx(context, 8.0f));
                    Intrinsics.checkNotNullParameter(str, "text");
                    // The label is measured first only to learn its height, so its y can be moved
                    // up by that amount.
                    int labelHeight = ((Rect) CrashLogger.measureTextLayout(canvas, str, 0, labelOffset, textPaint, labelPadding).getFirst()).height();
                    drawLabel = CrashLogger.drawLabel(canvas, str, clampRect.top - roundToInt2 - labelHeight, roundToInt3, textPaint, roundToInt4, paint3, paint);
                } else {
                    drawLabel = CrashLogger.drawLabel(canvas, str, clampRect.bottom + roundToInt2, roundToInt3, textPaint, roundToInt4, paint3, paint);
                }
                int roundToInt5 = MathKt.roundToInt(CrashLogger.dpToPx(context, 8.0f));
                // If the label's bottom lies below the box top (label under the box), the line
                // runs from the label's top to box.bottom + d, where d = dpToPx(8). Otherwise it
                // runs from the label's bottom to box.top - d.
                Pair verticalSpan = drawLabel.bottom > clampRect.top ? new Pair(Integer.valueOf(drawLabel.top), Integer.valueOf(clampRect.bottom + roundToInt5)) : new Pair(Integer.valueOf(drawLabel.bottom), Integer.valueOf(clampRect.top - roundToInt5));
                int intValue = ((Number) verticalSpan.getFirst()).intValue();
                int intValue2 = ((Number) verticalSpan.getSecond()).intValue();
                // Line end x depends on the box centre. Boxes centred beyond 80% of the width end
                // at left - d, boxes before 20% end at right + d, and others end at their centre.
                // For example, on a 1000-px canvas a box centred at 850 ends at left - d.
                int centerX = clampRect.centerX() > canvas.getWidth() * 0.8d ? clampRect.left - roundToInt5 : clampRect.centerX() < canvas.getWidth() * 0.2d ? (clampRect.left + clampRect.width()) + roundToInt5 : clampRect.left + (clampRect.width() / 2);
                // The line starts at the label's horizontal centre.
                CrashLogger.drawLine(canvas, new Point(drawLabel.left + (drawLabel.width() / 2), intValue), new Point(centerX, intValue2), CrashLogger.dpToPx(context, 24.0f), paint2);
            } catch (Throwable th) {
                // A failure is wrapped as a Result failure and rethrown just below.
                result = ResultKt.createFailure(th);
            }
            ResultKt.throwOnFailure(result);
            arrayList.add((Bitmap) result);
        }
        return arrayList;
    }
}
