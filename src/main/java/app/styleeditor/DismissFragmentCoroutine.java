/*
 * A coroutine body that navigates up from the style editor fragment when it runs, if a
 * NavController can be found for it. n builds a fresh instance bound to the same fragment through
 * p, then runs that instance's r straight away with Unit.
 */
package app.styleeditor;

import common.y_2;

import kotlin.Unit;

import com.quanoria.android.apps.text.photo.lib.android.ui.editor.StyleEditorFragment;

import coroutines.dispatch.NavControllers;

import ng.p_2;

import androidx.navigation.NavController;

public final class DismissFragmentCoroutine extends hg.i_2 implements p_2 {

    public final StyleEditorFragment fragment;

    public DismissFragmentCoroutine(StyleEditorFragment styleEditorFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = styleEditorFragment;
    }

    @Override
    public final Object n(Object object, Object object2) {
        // Only the continuation is carried into the new instance; the Unit argument is cast but
        // not kept.
        DismissFragmentCoroutine coroutine = (DismissFragmentCoroutine) p((Unit) object, (kotlin.coroutines.Continuation) object2);
        Unit unit = Unit.INSTANCE;
        coroutine.r(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation p(Object object, kotlin.coroutines.Continuation continuation) {
        return new DismissFragmentCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object r(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        y_2.z(object);
        NavController navController = NavControllers.findNavController(this.fragment);
        // Without a NavController the body skips navigation and still returns Unit.
        if (navController != null) {
            navController.navigateUp();
        }
        return Unit.INSTANCE;
    }
}
