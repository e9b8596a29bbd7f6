/*
 * Handles clicks on the style editor's controls, and the action code given at construction picks
 * the branch. Most branches first log a named analytics event, then act through the fragment's
 * drawable view or view model. Those actions switch or clear the tool tab, save texts, select or
 * delete texts, or open the delete-style, add-text or dynamic-data dialogs. Codes 0 to 11 each
 * have their own branch, and any other code launches the edit-photo-info coroutine. The whole
 * handler sits inside a try whose catch rethrows whatever was thrown, unchanged.
 */
package app.styleeditor;

import common.w_2;
import common.y_2;

import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsTracker;
import app.data.AppSettings;
import app.data.PreferenceKeys;
import app.ui.dialog.DataSelectorDialog;
import app.dialog.BaseDialogFragment;
import app.dialog.DataDialogFragment;
import app.dialog.EditTextDialogFragment;
import app.dispatch.DrawableViewLambda;
import app.dispatch.PreferenceStore;
import app.drawable.DynamicDataItem;
import app.drawable.ItemContent;
import app.drawable.ItemEntry;
import app.drawable.StaticTextContent;
import app.drawable.TextContent;
import app.geom.TextItem;
import app.navigation.DialogResults;
import app.ui.NavigationUtils;

import com.quanoria.android.apps.gps.altitude.elevation.R;
import com.quanoria.android.apps.text.photo.lib.android.ui.drawable.DrawableViewImpl;
import com.quanoria.android.apps.text.photo.lib.android.ui.editor.StyleEditorFragment;

import dg.x_2;

import app.fragment.o_2;

import app.geometry.q_2;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import androidx.fragment.app.FragmentManager;
import s2.b0_2;
import androidx.fragment.app.Fragment;

public final class StyleEditorClickListener implements View.OnClickListener {

    /**
     * Branch selector for onClick: 0 to 11 pick a case, and any other value falls to the default
     * branch.
     */
    public final int action;
    public final StyleEditorFragment fragment;

    public StyleEditorClickListener(StyleEditorFragment styleEditorFragment, int n) {
        this.action = n;
        this.fragment = styleEditorFragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            int n = this.action;
            StyleEditorFragment fragment = this.fragment;
            switch (n) {
                // Codes outside 0 to 11 land here. The edit-photo-info coroutine is launched in
                // the scope that AnalyticsTracker.lifecycleScope returns for the fragment's view
                // lifecycle owner, not for the fragment itself.
                default: {
                    n = StyleEditorFragment.DEFAULT_MODE;
                    w_2.g(fragment, "this$0");
                    AppSettings.Companion.getClass();
                    AnalyticsTracker.trackEvent(PreferenceKeys.analytics, "EditPhotoInfoButtonClicked");
                    f0.d_2.S(AnalyticsTracker.lifecycleScope(fragment.getViewLifecycleOwner()), null, 0, new EditPhotoInfoCoroutine(fragment, null), 3);
                    return;
                }
                case 11: {
                    n = StyleEditorFragment.DEFAULT_MODE;
                    w_2.g(fragment, "this$0");
                    // Passes null where StyleSelectionLambda's back-press path passes the
                    // OnBackPressedCallback, so handleBackPressed runs here with no callback.
                    fragment.handleBackPressed(null);
                    return;
                }
                case 10: {
                    n = StyleEditorFragment.DEFAULT_MODE;
                    w_2.g(fragment, "this$0");
                    AppSettings.Companion.getClass();
                    AnalyticsTracker.trackEvent(PreferenceKeys.analytics, "PE_DeleteTextClick");
                    DrawableViewImpl drawableView = fragment.getDrawableView();
                    // The delete is dispatched to the view first. Only after that is the selection
                    // set cleared, the view's selection state updated and the view redrawn.
                    drawableView.dispatch(new DrawableViewLambda(29, drawableView));
                    drawableView.selectedTexts.clear();
                    drawableView.updateSelection();
                    drawableView.redraw();
                    return;
                }
                case 9: {
                    n = StyleEditorFragment.DEFAULT_MODE;
                    w_2.g(fragment, "this$0");
                    // Null clears the tab index, whereas codes 5 to 8 below set a concrete tab.
                    fragment.getViewModel().setTabIndex(null);
                    return;
                }
                // Tab numbers do not follow the case order: style sets 1, size sets 0, rotate sets
                // 2 and colour sets 3.
                case 8: {
                    n = StyleEditorFragment.DEFAULT_MODE;
                    w_2.g(fragment, "this$0");
                    AppSettings.Companion.getClass();
                    AnalyticsTracker.trackEvent(PreferenceKeys.analytics, "PE_TextStyleClick");
                    fragment.getViewModel().setTabIndex(1);
                    return;
                }
                case 7: {
                    n = StyleEditorFragment.DEFAULT_MODE;
                    w_2.g(fragment, "this$0");
                    AppSettings.Companion.getClass();
                    AnalyticsTracker.trackEvent(PreferenceKeys.analytics, "PE_TextSizeClick");
                    fragment.getViewModel().setTabIndex(0);
                    return;
                }
                case 6: {
                    n = StyleEditorFragment.DEFAULT_MODE;
                    w_2.g(fragment, "this$0");
                    AppSettings.Companion.getClass();
                    AnalyticsTracker.trackEvent(PreferenceKeys.analytics, "PE_RotateClick");
                    fragment.getViewModel().setTabIndex(2);
                    return;
                }
                case 5: {
                    n = StyleEditorFragment.DEFAULT_MODE;
                    w_2.g(fragment, "this$0");
                    AppSettings.Companion.getClass();
                    AnalyticsTracker.trackEvent(PreferenceKeys.analytics, "PE_ChangeColorClick");
                    fragment.getViewModel().setTabIndex(3);
                    return;
                }
                case 4: {
                    n = StyleEditorFragment.DEFAULT_MODE;
                    w_2.g(fragment, "this$0");
                    AppSettings.Companion.getClass();
                    AnalyticsTracker.trackEvent(PreferenceKeys.analytics, "PE_SaveClicked");
                    // Hands the drawable view's current text list to the view model, which is the
                    // same call the Positive result of dialog code 1 makes in DialogResultLambda.
                    fragment.getViewModel().saveDrawableTexts(fragment.getDrawableView().getTexts());
                    return;
                }
                case 3: {
                    n = StyleEditorFragment.DEFAULT_MODE;
                    w_2.g(fragment, "this$0");
                    AppSettings.Companion.getClass();
                    AnalyticsTracker.trackEvent(PreferenceKeys.analytics, "PE_AddDataClick");
                    // First pass over the texts. TextContent contributes its name paired with its
                    // Boolean value, and StaticTextContent contributes nothing. Any other content
                    // type throws b0_2, which ends the click through the outer catch.
                    Iterable<ItemEntry> texts = (Iterable) fragment.getDrawableView().getTexts();
                    ArrayList pairs = new ArrayList<>();
                    for (ItemEntry entry : texts) {
                        ItemContent content = entry.text;
                        kotlin.Pair pair;
                        if (content instanceof TextContent) {
                            TextContent textContent = (TextContent) content;
                            String name = textContent.name;
                            Boolean value = textContent.value;
                            pair = new kotlin.Pair(name, value);
                        } else {
                            if (!(content instanceof StaticTextContent)) {
                                throw new b0_2((o_2) null);
                            }
                            pair = null;
                        }
                        if (pair != null) {
                            pairs.add(pair);
                        }
                    }
                    // x_2.N0 returns a Map built from these pairs, and it is used below to look up
                    // each dynamic data item by its key; a key with no text entry gives null from
                    // it.
                    Map map = x_2.N0(pairs);
                    Iterable dynamicDataList = (Iterable) fragment.getViewModel().getDynamicDataList();
                    ArrayList selectable = new ArrayList<>();
                    for (Object item : dynamicDataList) {
                        // Each data item's key is looked up in that map, and the result is checked
                        // against Boolean.FALSE with w_2.a. Only items passing that check go into
                        // the list offered in the dialog.
                        if (w_2.a(map.get(((DynamicDataItem) item).key), Boolean.FALSE)) {
                            selectable.add(item);
                        }
                    }
                    // With nothing selectable, no dialog opens and a noDataToAdd toast is shown
                    // instead.
                    if (!selectable.isEmpty()) {
                        n = DataSelectorDialog.DEFAULT_VALUE;
                        int code = BaseDialogFragment.DEFAULT_VALUE;
                        // q_2.M receives the filtered list paired with the key dynamicDataList,
                        // and the Bundle it returns is used only if a new dialog has to be
                        // created.
                        Bundle bundle = q_2.M(new kotlin.Pair("dynamicDataList", selectable));
                        BaseDialogFragment dialog = null;
                        // When the fragment is not added, no dialog is shown and the click does
                        // nothing more.
                        if (fragment.isAdded()) {
                            FragmentManager fragmentManager = fragment.getParentFragmentManager();
                            Object owner;
                            // A throw from getViewLifecycleOwner() is caught here instead of ending the
                            // click.
                            try {
                                owner = fragment.getViewLifecycleOwner();
                            } catch (Throwable e) {
                                owner = y_2.l(e);
                            }
                            // falls back to the fragment itself when its view lifecycle owner is unavailable
                            androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) (cg.k_2.a(owner) == null ? owner : fragment);
                            // A dialog already registered under the DynamicTextsDialog tag is
                            // reused and shown again instead of creating a second one.
                            Fragment existing = fragmentManager.findFragmentByTag("DynamicTextsDialog");
                            if (existing != null) {
                                // A fragment with that tag that is not a DataSelectorDialog makes
                                // this cast throw, and the outer catch passes that on.
                                dialog = (DataSelectorDialog) existing;
                            }
                            if (dialog != null) {
                                dialog.showDialog(fragmentManager, lifecycleOwner, "DynamicTextsDialog");
                            } else {
                                // A new dialog is built reflectively through its no-argument
                                // constructor. Any checked reflection exception reaches the outer
                                // catch and is rethrown unchanged.
                                Object created = DataSelectorDialog.class.getDeclaredConstructor().newInstance();
                                BaseDialogFragment newDialog = (BaseDialogFragment) created;
                                newDialog.setArguments(bundle);
                                newDialog.showDialog(fragmentManager, lifecycleOwner, "DynamicTextsDialog");
                                w_2.f(created, "apply(...)");
                                dialog = (BaseDialogFragment) created;
                            }
                        }
                    } else {
                        NavigationUtils.showToast(fragment, NavigationUtils.resolveString(R.string.noDataToAdd, fragment));
                    }
                    return;
                }
                case 2: {
                    n = StyleEditorFragment.DEFAULT_MODE;
                    w_2.g(fragment, "this$0");
                    AppSettings.Companion.getClass();
                    AnalyticsTracker.trackEvent(PreferenceKeys.analytics, "PE_SelectAllClick");
                    DrawableViewImpl drawableView = fragment.getDrawableView();
                    // Only enabled items from the view's text list are added. Items already in the
                    // selection set stay there, including disabled ones, and because it is a Set
                    // an item added twice appears once.
                    Set selectedTextItems = drawableView.selectedTexts;
                    ArrayList textItems = drawableView.texts;
                    ArrayList visibleItems = new ArrayList<>();
                    for (Object item : textItems) {
                        if (((TextItem) item).enabled) {
                            visibleItems.add(item);
                        }
                    }
                    selectedTextItems.addAll(visibleItems);
                    drawableView.updateSelection();
                    drawableView.redraw();
                    return;
                }
                case 1: {
                    n = StyleEditorFragment.DEFAULT_MODE;
                    w_2.g(fragment, "this$0");
                    AppSettings.Companion.getClass();
                    AnalyticsTracker.trackEvent(PreferenceKeys.analytics, "PE_AddTextClick");
                    DialogResults textDialogs = EditTextDialogFragment.Companion;
                    // Opens the text entry dialog under the StaticTextDialog tag with the
                    // enterText and text strings; the remaining arguments are passed exactly as
                    // given.
                    textDialogs.show(fragment, "StaticTextDialog", NavigationUtils.resolveString(R.string.enterText, fragment),
                            NavigationUtils.resolveString(R.string.text, fragment), null, 0, null, q_2.L(), 112);
                    return;
                }
                case 0: {
                    n = StyleEditorFragment.DEFAULT_MODE;
                    w_2.g(fragment, "this$0");
                    AppSettings.Companion.getClass();
                    AnalyticsTracker.trackEvent(PreferenceKeys.analytics, "PE_DeleteStyleClick");
                    int code = DataDialogFragment.DEFAULT_ARG;
                    // Opens a dialog under the DeleteStyleDialog tag showing the removeStyle,
                    // delete and no strings; this click does nothing else.
                    PreferenceStore.showFragmentDialog(fragment, "DeleteStyleDialog", null,
                            NavigationUtils.resolveString(R.string.removeStyle, fragment),
                            NavigationUtils.resolveString(R.string.delete, fragment),
                            NavigationUtils.resolveString(R.string.no, fragment), null, 196);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, leaves through rethrow, because onClick cannot
            // declare checked exceptions.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions (e.g. from reflective construction) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown with its own type
        // and stack trace, and no RuntimeException is ever returned.
        throw (T) thrown;
    }
}
