/*
 * Suspend lambda that renders the touch-app drawable into a Bitmap tinted for the view's current
 * theme. create copies the view into a fresh instance and invoke runs it with Unit; invokeSuspend
 * never suspends and returns the bitmap directly as its result.
 */
package app.tutorial2;

import common.CommonUtils;

import common.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import kotlin.Unit;

import com.quanoria.android.apps.gps.altitude.elevation.R;

import kotlin.coroutines.Continuation;

import lambdas.SuspendLambdaBase;

import functions.SuspendFunction2;

import compat.CompatResources;

import display.NavigationUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

public final class TouchIconBitmap extends SuspendLambdaBase implements SuspendFunction2 {
    public final View view;

    public TouchIconBitmap(View view, Continuation continuation) {
        super(2, continuation);
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TouchIconBitmap) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TouchIconBitmap(this.view, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any resource is loaded.
        CommonUtils.throwOnFailure(obj);
        // A null drawable skips tinting and conversion, so the result is null and callers must
        // handle a missing icon.
        Drawable drawable = CompatResources.loadDrawable(this.view.getContext(), R.drawable.touch_app_96px);
        Bitmap bitmap = null;
        if (drawable != null) {
            Context context = this.view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // White icon in night mode, black otherwise
            drawable.setTint(NavigationUtils.isNightMode(context) ? -1 : -16777216);
            bitmap = NavigationUtils.toBitmap(drawable);
        }
        return bitmap;
    }
}
