/*
 * Continuation for TutorialStorage.saveBitmaps. On resume it stores the result, sets the top bit
 * of label and calls saveBitmaps with two nulls and itself. The suspended marker is passed through
 * unchanged, and any other value is wrapped in an ImportResult. The key, screenshots and storage
 * fields are left unset here.
 */
package app.tutorial;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.List;
import core.ImportResult;
import suspending.ContinuationStep;

public final class SaveBitmapsContinuation extends ContinuationStep {
    public String key;
    public List screenshots;
    public TutorialStorage storage;
    public Object result;
    public int label;
    public final TutorialStorage this$0;

    public SaveBitmapsContinuation(TutorialStorage tutorialStorage, Continuation continuation) {
        super(continuation);
        this.this$0 = tutorialStorage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objSaveBitmaps = this.this$0.saveBitmaps(null, null, this);
        return objSaveBitmaps == CoroutineSingletons.COROUTINE_SUSPENDED ? objSaveBitmaps : new ImportResult(objSaveBitmaps);
    }
}
