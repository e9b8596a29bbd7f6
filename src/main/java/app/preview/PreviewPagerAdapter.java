/*
 * Supplies ViewPager2 pages from one list in one of two modes chosen by type. Type 0 builds a
 * PreviewSubFragment for each PhotoData; any other value builds a TutorialImageFragment for each
 * File. Each page receives its item through fragment arguments under "previewData" or "file", so
 * FragmentStateAdapter can recreate pages from their bundles.
 */
package app.preview;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.Pair;

import helpers.CrashLogger;

import java.io.File;
import java.util.List;

import photo.PhotoData;

import androidx.fragment.app.Fragment;

import app.ui.dialog.ConfigFlagHolder;

import tutorial.TutorialImageFragment;

public final class PreviewPagerAdapter extends FragmentStateAdapter {
    public final int type;
    public final List items;

    public PreviewPagerAdapter(Fragment fragment, List items, int type) {
        super(fragment);
        // Only the label used in the null-check message differs between the modes.
        if (type != 1) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            Intrinsics.checkNotNullParameter(items, "previewDataList");
        } else {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            Intrinsics.checkNotNullParameter(items, "files");
        }
        this.type = type;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        int type = this.type;
        List items = this.items;
        // Both branches return the list size, so the page count equals the item count in either
        // mode.
        switch (type) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final Fragment createFragment(int position) {
        int type = this.type;
        List items = this.items;
        // Items are cast according to the mode, so the list must hold PhotoData when type is 0 and
        // File otherwise. A mismatched list throws ClassCastException when the page is created.
        switch (type) {
            case 0:
                Fragment previewSubFragment = new PreviewSubFragment();
                PhotoData data = (PhotoData) items.get(position);
                Intrinsics.checkNotNullParameter(data, "data");
                previewSubFragment.setArguments(CrashLogger.bundleOf(new Pair("previewData", data)));
                return previewSubFragment;
            default:
                Fragment fragment = new TutorialImageFragment();
                ConfigFlagHolder companion = TutorialImageFragment.Companion;
                File file = (File) items.get(position);
                companion.getClass();
                Intrinsics.checkNotNullParameter(file, "file");
                fragment.setArguments(CrashLogger.bundleOf(new Pair("file", file)));
                return fragment;
        }
    }
}
