/*
 * A coroutine body that runs StyleEditorFragment.updateToolVisibility for its fragment. n takes an
 * Integer and a continuation, builds a fresh instance bound to the same fragment through p, and
 * runs it at once with Unit.
 */
package app.styleeditor;

import common.y_2;

import kotlin.Unit;

import com.quanoria.android.apps.text.photo.lib.android.ui.editor.StyleEditorFragment;

import ng.p_2;

public final class UpdateEditorCoroutine extends hg.i_2 implements p_2 {

    public final StyleEditorFragment fragment;

    public UpdateEditorCoroutine(StyleEditorFragment styleEditorFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = styleEditorFragment;
    }

    @Override
    public final Object n(Object object, Object object2) {
        UpdateEditorCoroutine coroutine = (UpdateEditorCoroutine) p((Integer) object, (kotlin.coroutines.Continuation) object2);
        Unit unit = Unit.INSTANCE;
        coroutine.r(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation p(Object object, kotlin.coroutines.Continuation continuation) {
        // p ignores its first argument, so the Integer that arrived has no effect on the update
        // that follows.
        return new UpdateEditorCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object r(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        y_2.z(object);
        StyleEditorFragment.updateToolVisibility(this.fragment);
        return Unit.INSTANCE;
    }
}
