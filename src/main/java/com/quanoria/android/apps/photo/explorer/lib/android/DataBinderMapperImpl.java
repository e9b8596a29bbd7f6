/*
 * Resolves bindings for the two photo explorer preview layouts. Each layout resource id maps to a
 * local case number, and a view whose tag names the matching layout variant gets its own binding
 * class: MainBindingImpl for the preview screen and PhotoBindingImpl for the sub layout. Unknown
 * ids return null, leaving them to the base adapters mapper returned as a dependency.
 */
package com.quanoria.android.apps.photo.explorer.lib.android;

import android.util.SparseIntArray;
import android.view.View;

import app.ui.binding2.MainBindingImpl;
import app.ui.binding2.PhotoBindingImpl;

import com.quanoria.android.apps.gps.altitude.elevation.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Capacity two, one entry per preview layout. An absent id reads as 0, which getDataBinder
   * treats as not handled.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.pe_fragment_preview, 1);
    layoutIds.put(R.layout.pe_fragment_preview_sub, 2);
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
      // Each case accepts only the tag for its own layout variant. For example, a
      // pe_fragment_preview view tagged layout/pe_fragment_preview_sub_0 is rejected, not given
      // PhotoBindingImpl.
      switch(localizedLayoutId) {
        case 1: {
          if ("layout/pe_fragment_preview_0".equals(tag)) {
            return new MainBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for pe_fragment_preview is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/pe_fragment_preview_sub_0".equals(tag)) {
            return new PhotoBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for pe_fragment_preview_sub is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinderForViews(View[] views, int layoutId) {
    // Bindings spanning several root views are never created here. Only the first view's missing
    // tag is reported.
    if (views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
}
