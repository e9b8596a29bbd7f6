/*
 * Holds the style being edited and its dynamic data list, both filled in by restoreState from a
 * Bundle, and serves them to the editor. Saving and refreshing hand a StyleUpdateJob or
 * StyleRemovedJob to launchTask, and setTabIndex pushes the chosen index into tabState.
 * restoreState has to run before getDrawableTexts, getDrawableStyle or getDynamicDataList, because
 * each of those ends by throwing while its field is still null.
 */
package app.styleeditor;

import common.w_2;

import ah.g0_2;
import ah.p0_2;

import android.os.Bundle;

import app.dispatch.PreferenceStore;
import app.drawable.DynamicData;
import app.drawable.DynamicItem;
import app.drawable.ItemAlignment;
import app.drawable.ItemEntry;
import app.drawable.PointF2D;
import app.drawable.StaticTextContent;
import app.tutorial2.TutorialProvider;
import app.ui.NavigationUtils;

import java.util.List;

public final class StyleEditorViewModelImpl extends StyleEditorViewModel {

    /**
     * Null until restoreState has run; it is assigned only there.
     */
    public DynamicItem style;
    public List dynamicDataList;
    public final PreferenceStore textFactory;
    public final TutorialProvider fontCache;
    public final g0_2 actionChannel;
    public final p0_2 tabState;

    public StyleEditorViewModelImpl() {
        this.textFactory = new PreferenceStore();
        this.fontCache = new TutorialProvider();
        this.actionChannel = f0.d_2.a(0, null, 7);
        // tabState starts out holding null, which is the same value that setTabIndex(null) stores.
        this.tabState = NavigationUtils.createState(null);
    }

    @Override
    public final g0_2 getActionChannel() {
        return this.actionChannel;
    }

    @Override
    public final void saveDrawableTexts(List list) {
        w_2.g(list, "drawableTexts");
        this.launchTask(new StyleUpdateJob(this, list, null));
    }

    @Override
    public final void setTabIndex(Integer n) {
        this.tabState.i(n);
    }

    @Override
    public final void restoreState(Bundle bundle) {
        Object styleValue = bundle.get("style");
        // A missing style entry, or one that is not a DynamicItem, fails with
        // IllegalArgumentException before any field changes.
        DynamicItem dynamicItem = (DynamicItem) (styleValue instanceof DynamicItem ? styleValue : null);
        if (dynamicItem == null) {
            throw new IllegalArgumentException("Bundle.getValue(style) returned null");
        }
        this.style = dynamicItem;
        Object dataValue = bundle.get("dynamicDataBundle");
        // style is already assigned by this point, so a bad dynamicDataBundle entry throws with
        // style set and dynamicDataList left as it was.
        DynamicData dynamicData = (DynamicData) (dataValue instanceof DynamicData ? dataValue : null);
        if (dynamicData == null) {
            throw new IllegalArgumentException("Bundle.getValue(dynamicDataBundle) returned null");
        }
        this.dynamicDataList = dynamicData.dynamicDataList;
    }

    @Override
    public final void refresh() {
        this.launchTask(new StyleRemovedJob(this, null));
    }

    @Override
    public final ItemEntry createText(String text) {
        w_2.g(text, "text");
        this.textFactory.getClass();
        StaticTextContent content = new StaticTextContent(text);
        PointF2D center = new PointF2D(0.5, 0.5);
        // The new entry holds static text anchored at the centre point (0.5, 0.5). One
        // ItemAlignment instance is passed for both alignment arguments, so the two share it.
        ItemAlignment alignment = new ItemAlignment(0.5, 0.0, center, false);
        return new ItemEntry(0L, content, -1, 0, alignment, alignment);
    }

    @Override
    public final List getDrawableTexts() {
        DynamicItem dynamicItem = this.style;
        if (dynamicItem != null) return dynamicItem.drawableTexts;
        // With no style yet, w_2.T is called with the field name and the method ends by throwing,
        // so no null is ever returned.
        w_2.T("_drawableStyle");
        throw null;
    }

    /** The style being edited; like getDrawableTexts, this never returns before restoreState. */
    public final DynamicItem getDrawableStyle() {
        DynamicItem dynamicItem = this.style;
        if (dynamicItem != null) return dynamicItem;
        w_2.T("_drawableStyle");
        throw null;
    }

    @Override
    public final List getDynamicDataList() {
        List list = this.dynamicDataList;
        if (list != null) return list;
        // The same guard as the style getters, reporting _dynamicDataList instead.
        w_2.T("_dynamicDataList");
        throw null;
    }

    @Override
    public final p0_2 getTabState() {
        return this.tabState;
    }
}
