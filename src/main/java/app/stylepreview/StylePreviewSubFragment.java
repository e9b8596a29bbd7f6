/*
 * Shows one style as a read-only pager page. onCreateView inflates the data-binding layout and
 * keeps it in binding. onViewCreated then reads the "style" and "dynamicData" arguments set by
 * StylePagerAdapter, turns the dynamic items into a key-to-text map, hands the style's texts and
 * that map to the drawable view, and disables input. binding is set only in onCreateView, so
 * onViewCreated relies on that call having run first.
 */
package app.stylepreview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import app.ui.binding.DrawableBindingBase;

import app.store.AttachAwareDrawable;
import binding.BindingDefaults;

import collections.IterableExtensions;

import com.quanoria.android.apps.gps.altitude.elevation.R;

import common.Intrinsics;

import androidx.fragment.app.Fragment;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import app.drawable.DynamicDataItem;
import app.drawable.DynamicItem;

import checks.Preconditions;

/**
 * One read-only page of the style preview pager.
 * Draws the style from the "style" argument with the values from "dynamicData".
 */
public final class StylePreviewSubFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;
    public DrawableBindingBase binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int defaultId = DrawableBindingBase.RESERVED;
        DataBinderMapperImpl mapper = BindingDefaults.mapper;
        DrawableBindingBase viewBinding = (DrawableBindingBase) AttachAwareDrawable.inflateInternal(
                inflater,
                R.layout.text_photo_fragment_style_preview_sub,
                container,
                false,
                null
        );
        Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(...)");
        // Bound values follow the view's lifecycle owner rather than the fragment's own lifecycle.
        viewBinding.setLifecycleOwner(getViewLifecycleOwner());
        this.binding = viewBinding;
        View root = viewBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A missing argument, or one of another type, counts as absent, and the page throws
        // IllegalArgumentException instead of drawing; dynamicData below follows the same rule.
        Object styleArg = requireArguments().get("style");
        if (!(styleArg instanceof DynamicItem)) {
            styleArg = null;
        }
        DynamicItem item = (DynamicItem) styleArg;
        if (item == null) {
            throw new IllegalArgumentException("Bundle.getValue(style) returned null".toString());
        }
        Object dataArg = requireArguments().get("dynamicData");
        if (!(dataArg instanceof List)) {
            dataArg = null;
        }
        List dynamicData = (List) dataArg;
        if (dynamicData == null) {
            throw new IllegalArgumentException("Bundle.getValue(dynamicData) returned null".toString());
        }

        Iterable dynamicDataItems = (Iterable) dynamicData;
        // The map's initial capacity comes from mapCapacity applied to the item count, with a
        // floor of 16. With five items, any capacity mapCapacity gives below 16 is raised to 16.
        int size = Preconditions.mapCapacity(IterableExtensions.collectionSizeOrDefault(dynamicDataItems, 10));
        if (size < 16) {
            size = 16;
        }
        LinkedHashMap map = new LinkedHashMap(size);
        Iterator iterator = dynamicDataItems.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            DynamicDataItem dynamic = (DynamicDataItem) element;
            // A later item with a key already present overwrites the earlier text, and the key
            // keeps its first insertion position in the LinkedHashMap.
            map.put(dynamic.key, dynamic.text);
        }

        DrawableBindingBase binding = this.binding;
        // If onCreateView has not set binding, this throws an uninitialized-property exception
        // naming viewDB.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewDB");
            throw null;
        }
        binding.drawableView.setTexts(item.drawableTexts, map);
        DrawableBindingBase binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewDB");
            throw null;
        }
        // Input is turned off after the texts are set, so the page only displays the style and
        // cannot edit it.
        binding2.drawableView.setInputEnabled(false);
    }
}
