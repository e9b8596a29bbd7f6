/*
 * Coroutine body that requires a file, resolved from the storage and a path, to exist. It resolves
 * the path through TutorialStorage.resolveFile and runs the result through throwOnFailure. When
 * fileExists reports false it throws IllegalArgumentException with "Failed requirement.";
 * otherwise it returns Unit at once. create copies both the storage and the path into each new
 * instance.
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

public final class FileExistsCheck extends SuspendBlock implements TwoArgFunction {
    /**
     * Passed to resolveFile on every run; create carries it over unchanged.
     */
    public final String $path;
    public final TutorialStorage this$0;

    public FileExistsCheck(TutorialStorage tutorialStorage, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = tutorialStorage;
        this.$path = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FileExistsCheck(this.this$0, this.$path, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        FileExistsCheck fileExistsCheck = (FileExistsCheck) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        fileExistsCheck.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(obj);
        Object serializable = TutorialStorage.resolveFile(this.this$0, this.$path);
        CommonUtils.throwOnFailure(serializable);
        if (!CollectionUtils.fileExists((File) serializable)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        return Unit.INSTANCE;
    }
}
