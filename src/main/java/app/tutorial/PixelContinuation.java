/*
 * Continuation for CrashLogger.capturePixels. On resume it stores the result, sets the top bit of
 * label and calls capturePixels with two nulls and itself. The suspended marker is passed through,
 * and any other value is wrapped in an ImportResult.
 */
package app.tutorial;

import capture.CrashLogger;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import core.ImportResult;
import suspending.ContinuationStep;

public final class PixelContinuation extends ContinuationStep {
    public Object result;
    public int label;

    protected PixelContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objCapturePixels = CrashLogger.capturePixels(null, null, this);
        return objCapturePixels == CoroutineSingletons.COROUTINE_SUSPENDED ? objCapturePixels : new ImportResult(objCapturePixels);
    }
}
