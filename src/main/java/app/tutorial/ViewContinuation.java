/*
 * Continuation for CrashLogger.captureView. On resume it stores the result, sets the top bit of
 * label and calls captureView with null and itself, returning that value without wrapping it.
 */
package app.tutorial;

import android.view.View;
import capture.CrashLogger;
import suspending.ContinuationStep;

public final class ViewContinuation extends ContinuationStep {
    public View view;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;

    protected ViewContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CrashLogger.captureView(null, this);
    }
}
