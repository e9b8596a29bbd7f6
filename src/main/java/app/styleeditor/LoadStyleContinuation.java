/*
 * Continuation object passed to StyleEditorFragment.loadStyleState, which holds the latest resume
 * value and a flags word.
 */
package app.styleeditor;

import com.quanoria.android.apps.text.photo.lib.android.ui.editor.StyleEditorFragment;

import overlay.ShareController;

public final class LoadStyleContinuation extends hg.c_2 {

    public StyleEditorFragment fragment;
    public ShareController state;
    public Object result;
    public int flags;
    public final StyleEditorFragment hostFragment;

    public LoadStyleContinuation(StyleEditorFragment styleEditorFragment, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.hostFragment = styleEditorFragment;
    }

    @Override
    public final Object r(Object object) {
        this.result = object;
        // The top bit of flags is set before loadStyleState is entered again with this same
        // object.
        this.flags |= Integer.MIN_VALUE;
        Object outcome = StyleEditorFragment.loadStyleState(this.hostFragment, this);
        // A suspension marker is passed up unchanged; any other outcome is wrapped in cg.k_2.
        if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) return outcome;
        return new cg.k_2(outcome);
    }
}
