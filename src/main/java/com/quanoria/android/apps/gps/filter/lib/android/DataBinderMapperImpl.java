/*
 * Resolves bindings for the GPS filter form layout. A known layout id plus a view tagged with the
 * matching layout variant yields a FilterBindingImpl. Unknown ids return null so that other
 * mappers, including the base adapters one listed as a dependency, can answer.
 */
package com.quanoria.android.apps.gps.filter.lib.android;

import android.util.SparseIntArray;
import android.view.View;

import com.quanoria.android.apps.gps.altitude.elevation.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import filterbinding.FilterBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holds one entry mapping the filter fragment layout to case 1. Any id not present reads as 0
   * and falls through to null.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.gps_filter_fragment_filter, 1);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag cannot be matched to a variant, so it fails
        // loudly instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case 1: {
          if ("layout/gps_filter_fragment_filter_0".equals(tag)) {
            return new FilterBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for gps_filter_fragment_filter is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinderForViews(View[] views, int layoutId) {
    // Only a missing tag on the first view is checked; this method never produces a binding.
    if (views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
}
