/*
 * Abstract view model that the style editor fragment and its callbacks use for texts, dynamic
 * data, tab selection, saving and refreshing; StyleEditorViewModelImpl supplies the behaviour.
 */
package app.styleeditor;

import ah.g0_2;
import ah.p0_2;

import app.drawable.ItemEntry;
import app.navigation2.NavigationViewModel;

import java.util.List;

public abstract class StyleEditorViewModel extends NavigationViewModel {

    public abstract g0_2 getActionChannel();

    public abstract List getDrawableTexts();

    public abstract List getDynamicDataList();

    public abstract p0_2 getTabState();

    public abstract void refresh();

    public abstract void saveDrawableTexts(List list);

    public abstract void setTabIndex(Integer num);

    public abstract ItemEntry createText(String text);
}
