package app.storage;

import common.y_2;

import app.tutorial2.TutorialProvider;

import cg.w_2;

import hg.i_2;

import java.io.File;
import java.io.Serializable;

import ng.p_2;

import coroutines.dispatch.v_2;

/**
 * Coroutine body with a v_2 receiver. It returns dg.i_2.O0 applied to the raw photos directory.
 */
public final class ReadFileSuspend extends i_2 implements p_2 {
    public final TutorialProvider storage;

    public ReadFileSuspend(TutorialProvider storage, fg.d_2 completion) {
        super(2, completion);
        this.storage = storage;
    }

    @Override
    public final Object n(Object p1, Object p2) {
        // Builds a fresh instance for this completion and starts it with w_2.a as the initial
        // result.
        return ((ReadFileSuspend) p((v_2) p1, (fg.d_2) p2)).r(w_2.a);
    }

    @Override
    public final fg.d_2 p(Object value, fg.d_2 completion) {
        return new ReadFileSuspend(this.storage, completion);
    }

    @Override
    public final Object r(Object result) {
        gg.a_2 obj = gg.a_2.COROUTINE_SUSPENDED;
        y_2.z(result);
        this.storage.getClass();
        Serializable path = TutorialProvider.getRawPhotosDirectory();
        y_2.z(path);
        // The Serializable path is cast to String, so getRawPhotosDirectory must return a String.
        File directory = new File((String) path);
        return dg.i_2.O0(directory);
    }
}
