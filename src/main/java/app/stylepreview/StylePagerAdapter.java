/*
 * Supplies the style preview pager with one page per style; the page count is the size of styles.
 * Each requested position gets a new StylePreviewSubFragment whose arguments carry the style at
 * that position under "style" and the whole dynamic data list under "dynamicData".
 */
package app.stylepreview;

import app.ui.SwipeState;

import values.ImporterEntry;

import com.quanoria.android.apps.text.photo.lib.android.ui.preview.StylePreviewFragment;

import common.Intrinsics;

import androidx.fragment.app.Fragment;

import helpers.CrashLogger;

import java.util.List;

import app.drawable.DynamicItem;

/**
 * Pager adapter that creates one preview page per style.
 */
public final class StylePagerAdapter extends SwipeState {

    public final List styles;
    public final List dynamicDataList;

    public StylePagerAdapter(StylePreviewFragment fragment, List styles, List dynamicDataList) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(styles, "styles");
        Intrinsics.checkNotNullParameter(dynamicDataList, "dynamicDataList");
        this.styles = styles;
        this.dynamicDataList = dynamicDataList;
    }

    @Override
    public final int getItemCount() {
        return this.styles.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        StylePreviewSubFragment fragment_2 = new StylePreviewSubFragment();
        int defaultIndex = StylePreviewSubFragment.DEFAULT_INDEX;
        // position must lie in 0 to styles.size() - 1, or List.get throws
        // IndexOutOfBoundsException. With three styles, positions 0, 1 and 2 are valid.
        DynamicItem style = (DynamicItem) this.styles.get(position);
        Intrinsics.checkNotNullParameter(style, "style");
        List dynamicDataList = this.dynamicDataList;
        Intrinsics.checkNotNullParameter(dynamicDataList, "dynamicDataList");
        // These keys must match what StylePreviewSubFragment.onViewCreated reads. A renamed key
        // makes that page throw IllegalArgumentException when its view is created.
        fragment_2.setArguments(CrashLogger.bundleOf(
                new ImporterEntry("style", style),
                new ImporterEntry("dynamicData", dynamicDataList)));

        return fragment_2;
    }
}
