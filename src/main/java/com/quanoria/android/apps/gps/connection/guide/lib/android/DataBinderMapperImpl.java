/*
 * Maps a layout resource id and its inflated root view to a binding object for the one
 * connection-guide item layout. It also tells the data binding framework to consult the base
 * adapters mapper. A view is bound only when its tag names the expected layout variant.
 */
package com.quanoria.android.apps.gps.connection.guide.lib.android;

import android.util.SparseIntArray;
import android.view.View;

import guidebinding.ConnectionGuideItemBindingImpl;

import com.quanoria.android.apps.gps.altitude.elevation.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Translates layout resource ids to local case numbers. SparseIntArray.get returns 0 for an
   * unknown id, which getDataBinder treats as not handled here and answers with null.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.gps_connection_guide_item, 1);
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
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case 1: {
          if ("layout/gps_connection_guide_item_0".equals(tag)) {
            return new ConnectionGuideItemBindingImpl(view);
          }
          // A tagged view whose tag names another layout variant is rejected rather than bound
          // with the wrong class.
          throw new IllegalArgumentException("The tag for gps_connection_guide_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinderForViews(View[] views, int layoutId) {
    // Roots made of several views are not bound here. The first view's tag is still checked for
    // known layouts, and null is returned for every layout.
    if (views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
}
