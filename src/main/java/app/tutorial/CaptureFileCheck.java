package app.tutorial;

import collections.CollectionUtils;
import continuation.Continuation;
import coroutines.CoroutineState;
import functions.TwoArgFunction;
import java.io.File;
import java.io.Serializable;
import lang.Kotlin;
import common.CommonUtils;
import scope.CoroutineScopeReceiver;
import suspending.SuspendBlock;

/**
 * Coroutine body that requires the storage base directory to exist.
 */
public final class CaptureFileCheck extends SuspendBlock implements TwoArgFunction {
    public final TutorialStorage this$0;

    public CaptureFileCheck(TutorialStorage tutorialStorage, Continuation continuation) {
        super(2, continuation);
        this.this$0 = tutorialStorage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CaptureFileCheck(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CaptureFileCheck captureFileCheck = (CaptureFileCheck) create((CoroutineScopeReceiver) obj, (Continuation) continuation);
        Kotlin unit = Kotlin.UNIT;
        captureFileCheck.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(obj);
        // getBaseDir may carry a failure, so it is checked before being cast to File.
        Serializable serializable = this.this$0.getBaseDir();
        CommonUtils.throwOnFailure(serializable);
        // A missing base directory throws IllegalArgumentException.
        if (!CollectionUtils.fileExists((File) serializable)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        return Kotlin.UNIT;
    }
}
