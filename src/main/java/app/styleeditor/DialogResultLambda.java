/*
 * Holds the style editor's two-argument dialog callbacks, and the action code fixed at
 * construction decides what n does. For code 0 the first argument is a text name. A non-null name
 * becomes a new text item from the view model, which is added to the drawable view with a map of
 * each dynamic data item's key to its text; a null name shows the nameCannotBeEmpty toast instead.
 * Every other code passes the DialogAction and Bundle to onDialogResult. There, code 1 saves or
 * leaves the screen, and any remaining code asks the view model to refresh.
 */
package app.styleeditor;

import common.w_2;

import android.os.Bundle;

import app.dialog.DialogAction;
import app.dialog.Negative;
import app.dialog.Positive;
import app.drawable.DynamicDataItem;
import app.drawable.ItemEntry;
import app.ui.NavigationUtils;

import com.quanoria.android.apps.gps.altitude.elevation.R;
import com.quanoria.android.apps.text.photo.lib.android.ui.drawable.DrawableViewImpl;
import com.quanoria.android.apps.text.photo.lib.android.ui.editor.StyleEditorFragment;

import coroutines.dispatch.NavControllers;

import java.util.LinkedHashMap;

import ng.p_2;

import androidx.navigation.NavController;

public final class DialogResultLambda extends og.g_2<Object> implements p_2 {

    public final int action;
    public final StyleEditorFragment fragment;

    public DialogResultLambda(StyleEditorFragment styleEditorFragment, int n) {
        super(2);
        this.action = n;
        this.fragment = styleEditorFragment;
    }

    @Override
    public final Object n(Object object, Object object2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.action) {
            case 0: {
                String name = (String) object;
                w_2.g((Bundle) object2, "<anonymous parameter 1>");
                StyleEditorFragment styleEditorFragment = this.fragment;
                if (name != null) {
                    int mode = StyleEditorFragment.DEFAULT_MODE;
                    DrawableViewImpl drawableView = styleEditorFragment.getDrawableView();
                    ItemEntry entry = styleEditorFragment.getViewModel().createText(name);
                    Iterable dynamicDataList = (Iterable) styleEditorFragment.getViewModel().getDynamicDataList();
                    // Whatever capacity dg.j_2.O and ra.p_2.G produce, the map is raised to room
                    // for at least 16 entries: a computed 5 becomes 16, while 40 stays 40.
                    int capacity = ra.p_2.G(dg.j_2.O(dynamicDataList, 10));
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    // A LinkedHashMap keeps the data list's order. A repeated key keeps its first
                    // position but ends up with the text of the last item that has it.
                    LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
                    for (DynamicDataItem item : (Iterable<DynamicDataItem>) dynamicDataList) {
                        map.put(item.key, item.text);
                    }
                    drawableView.addText(entry, map);
                } else {
                    NavigationUtils.showToast(styleEditorFragment, NavigationUtils.resolveString(R.string.nameCannotBeEmpty, styleEditorFragment));
                }
                return unit;
            }
            case 1: {
                this.onDialogResult((DialogAction) object, (Bundle) object2);
                return unit;
            }
            default: {
                this.onDialogResult((DialogAction) object, (Bundle) object2);
                return unit;
            }
        }
    }

    public final void onDialogResult(DialogAction dialogAction, Bundle bundle) {
        w_2.g(dialogAction, "action");
        w_2.g(bundle, "<anonymous parameter 1>");
        int n = this.action;
        StyleEditorFragment styleEditorFragment = this.fragment;
        switch (n) {
            default: {
                // In onDialogResult, every code except 1 reacts only to an action matching
                // Positive.INSTANCE under w_2.a, by refreshing the view model; other actions are
                // ignored.
                if (w_2.a(dialogAction, Positive.INSTANCE)) {
                    styleEditorFragment.getViewModel().refresh();
                }
                return;
            }
            case 1:
        }
        // Code 1 leaves the switch and reaches here. A Positive action stores the drawable view's
        // current texts through the view model, a Negative action navigates up, and anything else
        // does nothing.
        if (w_2.a(dialogAction, Positive.INSTANCE)) {
            styleEditorFragment.getViewModel().saveDrawableTexts(styleEditorFragment.getDrawableView().getTexts());
            return;
        }
        if (!w_2.a(dialogAction, Negative.INSTANCE)) return;
        NavController navController = NavControllers.findNavController(styleEditorFragment);
        // When no NavController is found, the Negative action ends without navigating.
        if (navController == null) return;
        navController.navigateUp();
    }
}
