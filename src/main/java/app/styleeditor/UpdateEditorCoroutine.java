package app.styleeditor;

import common.y_2;

import cg.w_2;

import com.quanoria.android.apps.text.photo.lib.android.ui.editor.StyleEditorFragment;

import ng.p_2;

/**
 * Coroutine body that refreshes tool visibility. The Integer it receives is ignored, so every
 * value triggers the same update.
 */
public final class UpdateEditorCoroutine extends hg.i_2 implements p_2 {

    public final StyleEditorFragment fragment;

    public UpdateEditorCoroutine(StyleEditorFragment styleEditorFragment, fg.d_2 continuation) {
        super(2, continuation);
        this.fragment = styleEditorFragment;
    }

    @Override
    public final Object n(Object object, Object object2) {
        UpdateEditorCoroutine coroutine = (UpdateEditorCoroutine) p((Integer) object, (fg.d_2) object2);
        w_2 unit = w_2.a;
        coroutine.r(unit);
        return unit;
    }

    @Override
    public final fg.d_2 p(Object object, fg.d_2 continuation) {
        return new UpdateEditorCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object r(Object object) {
        gg.a_2 suspended = gg.a_2.COROUTINE_SUSPENDED;
        y_2.z(object);
        StyleEditorFragment.updateToolVisibility(this.fragment);
        return w_2.a;
    }
}
