/*
 * n builds a fresh instance through p for the given scope and continuation and runs its body r at
 * once. r turns the raw photos directory path from TutorialProvider into a File and returns
 * whatever dg.i_2.O0 gives for it, without suspending. Each new instance carries over the same
 * storage reference.
 */
package app.storage;

import common.y_2;

import app.tutorial2.TutorialProvider;

import kotlin.Unit;

import hg.i_2;

import java.io.File;
import java.io.Serializable;

import ng.p_2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body with a CoroutineScope receiver. It returns dg.i_2.O0 applied to the raw photos directory.
 */
public final class ReadFileSuspend extends i_2 implements p_2 {
    public final TutorialProvider storage;

    public ReadFileSuspend(TutorialProvider storage, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.storage = storage;
    }

    @Override
    public final Object n(Object p1, Object p2) {
        // The scope argument is only cast; p ignores it and copies the storage reference into the
        // new instance.
        return ((ReadFileSuspend) p((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).r(w_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation p(Object value, kotlin.coroutines.Continuation completion) {
        return new ReadFileSuspend(this.storage, completion);
    }

    @Override
    public final Object r(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons obj = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        y_2.z(result);
        this.storage.getClass();
        Serializable path = TutorialProvider.getRawPhotosDirectory();
        y_2.z(path);
        // The path is cast to String, so getRawPhotosDirectory must return a String here or the
        // cast throws ClassCastException.
        File directory = new File((String) path);
        return dg.i_2.O0(directory);
    }
}
