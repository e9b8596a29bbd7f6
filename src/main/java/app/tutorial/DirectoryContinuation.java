/*
 * Continuation for TutorialStorage.installTutorials. On resume it records the result, sets the top
 * bit of label and calls installTutorials again with itself. The suspended marker is returned as
 * is, and any other value is wrapped in an ImportResult.
 */
package app.tutorial;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import core.ImportResult;
import suspending.ContinuationStep;

public final class DirectoryContinuation extends ContinuationStep {
    public Object result;
    public int label;
    public final TutorialStorage this$0;

    public DirectoryContinuation(TutorialStorage tutorialStorage, Continuation continuation) {
        super(continuation);
        this.this$0 = tutorialStorage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objInstallTutorials = this.this$0.installTutorials(this);
        return objInstallTutorials == CoroutineSingletons.COROUTINE_SUSPENDED ? objInstallTutorials : new ImportResult(objInstallTutorials);
    }
}
