/*
 * Continuation for TutorialStorage.captureScreenshot. On resume it stores the result, sets the top
 * bit of label and calls captureScreenshot again with itself. The suspended marker is passed
 * through unchanged, and any other value is wrapped in an ImportResult.
 */
package app.tutorial;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import core.ImportResult;
import suspending.ContinuationStep;

public final class CaptureContinuation extends ContinuationStep {
    public Object result;
    public int label;
    public final TutorialStorage this$0;

    public CaptureContinuation(TutorialStorage tutorialStorage, Continuation continuation) {
        super(continuation);
        this.this$0 = tutorialStorage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objCaptureScreenshot = this.this$0.captureScreenshot(null, this);
        return objCaptureScreenshot == CoroutineSingletons.COROUTINE_SUSPENDED ? objCaptureScreenshot : new ImportResult(objCaptureScreenshot);
    }
}
