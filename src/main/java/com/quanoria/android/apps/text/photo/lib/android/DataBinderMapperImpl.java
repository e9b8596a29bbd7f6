/*
 * Maps a layout resource id and a root view to the binding object for that layout. getDataBinder
 * first turns the resource id into a local code from 1 to 3 through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then reads the root view's tag to choose between the landscape and the default variant of that
 * layout. collectDependencies names the library's base-adapters mapper, so the data binding
 * runtime consults that mapper as well.
 */
package com.quanoria.android.apps.text.photo.lib.android;

import android.util.SparseIntArray;
import android.view.View;

import com.quanoria.android.apps.gps.altitude.elevation.R;

import app.store.AttachAwareDrawable;
import androidx.databinding.DataBinderMapper;

import app.ui.binding.CameraPagerAltBinding;
import app.ui.binding.CameraPagerBinding;
import app.ui.binding.DrawableBinding;
import app.ui.binding.EditorHorizontalToolBinding;
import app.ui.binding.EditorScrollToolBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_TEXTPHOTOFRAGMENTSTYLEEDITOR = 1;

  private static final int LAYOUT_TEXTPHOTOFRAGMENTSTYLEPREVIEW = 2;

  private static final int LAYOUT_TEXTPHOTOFRAGMENTSTYLEPREVIEWSUB = 3;

  /**
   * Filled once in the static block below; the keys are layout resource ids and the values are the
   * local codes. SparseIntArray.get returns 0 for a missing key, which is why callers test for a
   * value above 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_photo_fragment_style_editor, LAYOUT_TEXTPHOTOFRAGMENTSTYLEEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_photo_fragment_style_preview, LAYOUT_TEXTPHOTOFRAGMENTSTYLEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_photo_fragment_style_preview_sub, LAYOUT_TEXTPHOTOFRAGMENTSTYLEPREVIEWSUB);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final AttachAwareDrawable getDataBinder(View view, int layoutId) {
    // Example: R.layout.text_photo_fragment_style_editor yields 1, while an unrelated layout id
    // yields 0, skips the whole block and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws instead of returning null, because the tag is
      // the only thing that tells the variants apart.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TEXTPHOTOFRAGMENTSTYLEEDITOR: {
          // The tag names the resource folder and the layout. A landscape inflation of the editor
          // gets EditorScrollToolBinding, the default folder gets EditorHorizontalToolBinding, and
          // any other tag throws.
          if("layout-land/text_photo_fragment_style_editor_0".equals(tag)) {
            return new EditorScrollToolBinding(view);
          }
          if("layout/text_photo_fragment_style_editor_0".equals(tag)) {
            return new EditorHorizontalToolBinding(view);
          }
          throw new IllegalArgumentException("The tag for text_photo_fragment_style_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTPHOTOFRAGMENTSTYLEPREVIEW: {
          if("layout-land/text_photo_fragment_style_preview_0".equals(tag)) {
            return new CameraPagerAltBinding(view);
          }
          if("layout/text_photo_fragment_style_preview_0".equals(tag)) {
            return new CameraPagerBinding(view);
          }
          throw new IllegalArgumentException("The tag for text_photo_fragment_style_preview is invalid. Received: " + tag);
        }
        // This layout has only a default variant, so just one tag is accepted.
        case  LAYOUT_TEXTPHOTOFRAGMENTSTYLEPREVIEWSUB: {
          if("layout/text_photo_fragment_style_preview_sub_0".equals(tag)) {
            return new DrawableBinding(view);
          }
          throw new IllegalArgumentException("The tag for text_photo_fragment_style_preview_sub is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final AttachAwareDrawable getDataBinderForViews(View[] view, int layoutId) {
    // Returns null for every layout. For the three known ones it first requires a tag on the first
    // view and throws without one; an empty array returns null before any lookup.
    if(view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
