/*
 * Continuation for CrashLogger.captureScreenshot. On resume it records the result, sets the top
 * bit of label and calls captureScreenshot with null and itself. It returns the suspended marker
 * as is and wraps any other value in an ImportResult.
 */
package app.tutorial;

import capture.CrashLogger;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import core.ImportResult;
import suspending.ContinuationStep;

public final class ScreenshotContinuation extends ContinuationStep {
    public Object result;
    public int label;

    protected ScreenshotContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objCaptureScreenshot = CrashLogger.captureScreenshot(null, this);
        return objCaptureScreenshot == CoroutineSingletons.COROUTINE_SUSPENDED ? objCaptureScreenshot : new ImportResult(objCaptureScreenshot);
    }
}
