/*
 * Creates each row holder by inflating the guide item layout through data binding and wrapping the
 * binding in a FixItemViewHolder. viewType is ignored, so every row uses one layout.
 */
package app.dalleza;

import app.adapter.ClickableListAdapter;
import app.adapter.ClickableViewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import binding.GpsConnectionGuideItemBinding;

import com.quanoria.android.apps.gps.altitude.elevation.R;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import helpers.KotlinHelpers;

public final class GuideAdapter extends ClickableListAdapter {
    @Override
    public final ClickableViewHolder inflateHolder(int viewType, LayoutInflater inflater, ViewGroup parent) {
        KotlinHelpers.checkNotNullParameter(parent, "parent");
        // static reads keep the class initialization of the inlined binding inflate
        int sdkInt = GpsConnectionGuideItemBinding.SDK_INT;
        // Passing parent with attachToParent false gives the row the parent's layout params but
        // leaves attaching to RecyclerView, which rejects a child that already has a parent.
        GpsConnectionGuideItemBinding binding = (GpsConnectionGuideItemBinding) DataBindingUtil.inflate(inflater, R.layout.gps_connection_guide_item, parent, false);
        KotlinHelpers.checkNotNullExpressionValue(binding, "inflate(...)");
        return new FixItemViewHolder(binding);
    }
}
