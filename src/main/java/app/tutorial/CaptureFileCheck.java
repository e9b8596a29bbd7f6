/*
 * Coroutine body that requires the tutorial storage's base directory to exist on disk. It takes
 * getBaseDir() and runs it through throwOnFailure. When fileExists reports false it throws
 * IllegalArgumentException with "Failed requirement."; otherwise it returns Unit without
 * suspending. invoke builds a fresh copy through create and runs it at once.
 */
package app.tutorial;

import collections.CollectionUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import functions.TwoArgFunction;
import java.io.File;
import java.io.Serializable;
import kotlin.Unit;
import common.CommonUtils;
import kotlinx.coroutines.CoroutineScope;
import coroutines.SuspendBlock;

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
        CaptureFileCheck captureFileCheck = (CaptureFileCheck) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        captureFileCheck.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(obj);
        // getBaseDir returns an Object, and throwOnFailure is applied to it before the cast to
        // File.
        Object serializable = this.this$0.getBaseDir();
        CommonUtils.throwOnFailure(serializable);
        if (!CollectionUtils.fileExists((File) serializable)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        return Unit.INSTANCE;
    }
}
