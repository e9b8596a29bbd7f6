/*
 * One-argument callbacks for the style editor, chosen by the action code fixed at construction.
 * Codes 0 and 1 take a number and apply it to the drawable view through applyEdit. Code 2 selects
 * the text with the given key, and any other code forwards the back-press callback to the
 * fragment's handleBackPressed.
 */
package app.styleeditor;

import app.edit.DrawableEditOp;

import kotlin.Unit;

import com.quanoria.android.apps.text.photo.lib.android.ui.drawable.DrawableViewImpl;
import com.quanoria.android.apps.text.photo.lib.android.ui.editor.StyleEditorFragment;

import androidx.activity.OnBackPressedCallback;

public final class StyleSelectionLambda extends og.g_2<Object> implements ng.l_2 {

    public final int action;
    public final StyleEditorFragment fragment;

    public StyleSelectionLambda(StyleEditorFragment styleEditorFragment, int n) {
        super(1);
        this.action = n;
        this.fragment = styleEditorFragment;
    }

    /**
     * Code 0 dispatches DrawableEditOp with the value and 1, and every other code uses 2. In both
     * cases the view then redraws and the tab index is cleared, so an applied edit leaves no tab
     * chosen.
     */
    public final void applyEdit(int value) {
        int n = this.action;
        StyleEditorFragment styleEditorFragment = this.fragment;
        switch (n) {
            case 0: {
                int mode = StyleEditorFragment.DEFAULT_MODE;
                DrawableViewImpl drawableView = styleEditorFragment.getDrawableView();
                drawableView.dispatch(new DrawableEditOp(value, 1));
                drawableView.redraw();
                styleEditorFragment.getViewModel().setTabIndex(null);
                return;
            }
            default: {
                int mode = StyleEditorFragment.DEFAULT_MODE;
                DrawableViewImpl drawableView = styleEditorFragment.getDrawableView();
                drawableView.dispatch(new DrawableEditOp(value, 2));
                drawableView.redraw();
                styleEditorFragment.getViewModel().setTabIndex(null);
                return;
            }
        }
    }

    @Override
    public final Object i(Object object) {
        Unit unit = Unit.INSTANCE;
        int n = this.action;
        StyleEditorFragment styleEditorFragment = this.fragment;
        switch (n) {
            case 0: {
                // The Number is narrowed with intValue, so a Long or Double argument is truncated
                // to an int before it reaches applyEdit.
                this.applyEdit(((Number) object).intValue());
                return unit;
            }
            case 1: {
                this.applyEdit(((Number) object).intValue());
                return unit;
            }
            case 2: {
                String key = (String) object;
                aa.w_2.g(key, "key");
                int mode = StyleEditorFragment.DEFAULT_MODE;
                styleEditorFragment.getDrawableView().selectByKey(key);
                return unit;
            }
            default: {
                OnBackPressedCallback callback = (OnBackPressedCallback) object;
                aa.w_2.g(callback, "$this$addCallback");
                int mode = StyleEditorFragment.DEFAULT_MODE;
                // The OnBackPressedCallback goes on to handleBackPressed as received, unlike the
                // click path in StyleEditorClickListener, which passes null.
                styleEditorFragment.handleBackPressed(callback);
                return unit;
            }
        }
    }
}
