/*
 * Sets the owner's requested orientation from an OrientationMode, inside a coroutine body. invoke
 * makes a fresh copy bound to the new continuation through create and runs it. The body never
 * suspends, so it finishes in one call: it reads the smallest screen width, picks portrait or
 * unspecified, and writes the result only when it differs from the current one.
 */
package app.navigation2;

import android.content.pm.ActivityInfo;

import common.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Applies an orientation mode to the observer's activity: Unlocked follows the device, and
 * SmallScreenPortrait holds portrait on screens narrower than 600dp.
 */
public final class ConfigEntry extends SuspendLambda implements Function2<Object, Object, Object> {
    public static final int SMALL_SCREEN_WIDTH_DP = 600;
    public final OrientationObserver observer;
    public final OrientationMode mode;

    public ConfigEntry(OrientationObserver observer, OrientationMode mode, Continuation continuation) {
        super(2, continuation);
        this.observer = observer;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ConfigEntry) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ConfigEntry(this.observer, this.mode, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        // smallestScreenWidthDp is the smaller screen side in either rotation, so a 411dp phone
        // counts as small and a 600dp screen does not.
        boolean smallScreen = this.observer.owner.getResources().getConfiguration().smallestScreenWidthDp < SMALL_SCREEN_WIDTH_DP;
        // Unlocked, and SmallScreenPortrait on a wide screen, both give UNSPECIFIED, which leaves
        // orientation to the device.
        int orientation = this.mode == OrientationMode.SmallScreenPortrait && smallScreen
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        // Skipping an equal value means an unchanged mode makes no new orientation request.
        if (this.observer.owner.getRequestedOrientation() != orientation) {
            this.observer.owner.setRequestedOrientation(orientation);
        }
        return Unit.INSTANCE;
    }
}
