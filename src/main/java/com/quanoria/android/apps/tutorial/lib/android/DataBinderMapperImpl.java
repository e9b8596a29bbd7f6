/*
 * Maps layout resource ids to data binding objects for two tutorial layouts. A static lookup turns
 * a resource id into a local constant. getDataBinder then checks the root view's tag against the
 * string expected for that layout and builds the matching binding. collectDependencies adds the
 * base adapters mapper so that its layouts are also resolved.
 */
package com.quanoria.android.apps.tutorial.lib.android;

import binding.TutorialImageFragmentBinding;
import binding.TutorialFragmentBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_TTTUTORIALFRAGMENT = 1;

  private static final int LAYOUT_TTTUTORIALIMAGEFRAGMENT = 2;

  /**
   * SparseIntArray.get returns 0 for an id it doesn't hold, which is why the local constants start
   * at 1 and callers test for a value above 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP
        .put(
            com.quanoria.android.apps.tutorial.lib.android.R.layout.tt_tutorial_fragment,
            LAYOUT_TTTUTORIALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP
        .put(
            com.quanoria.android.apps.tutorial.lib.android.R.layout.tt_tutorial_image_fragment,
            LAYOUT_TTTUTORIALIMAGEFRAGMENT);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(View view, int layoutId) {
    // A layout id outside this module's lookup gives 0, so the method skips the switch and returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TTTUTORIALFRAGMENT: {
          if ("layout/tt_tutorial_fragment_0".equals(tag)) {
            // Map the layout's views, store the binding under the view's binding tag key and request the first rebind
            final Object[] bindings = TutorialFragmentBinding.bindViews(view, 3, TutorialFragmentBinding.viewsWithIds);
            final TutorialFragmentBinding binding = new TutorialFragmentBinding(view, (ViewPager2) bindings[1],
                    (TabLayout) bindings[2], (ConstraintLayout) bindings[0]);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(2131361992, binding);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.invalidateAll();
            return binding;
                    }
                    // A known layout id whose view tag doesn't match the expected string is
                    // rejected with an exception instead of returning null.
                    throw new IllegalArgumentException("The tag for tt_tutorial_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TTTUTORIALIMAGEFRAGMENT: {
          if ("layout/tt_tutorial_image_fragment_0".equals(tag)) {
            return new TutorialImageFragmentBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for tt_tutorial_image_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinderForViews(View[] views, int layoutId) {
    // An empty array has no first view to read a tag from, so it returns null before indexing into
    // it.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Even for a known layout, only the presence of the tag is checked, so every call that doesn't
    // throw returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
