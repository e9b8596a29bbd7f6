/*
 * Resolves layout resource ids to their data-binding classes for this module. A static table turns
 * each of eight layout ids into a code from 1 to 8. getDataBinder looks up the code, requires the
 * view's tag to equal the exact string for that layout, and creates the matching binding; it
 * returns null for ids outside the table. getLibraries supplies the binder mappers of six other
 * modules, and getDataBinderForViews only checks the first view's tag before returning null.
 */
package com.quanoria.android.apps.gps.altitude.elevation;

import android.util.SparseIntArray;
import android.view.View;

import app.store.AttachAwareDrawable;
import mapper.DataBinderMapper;

import app.binding.AdBinding;
import app.binding.ElevationBinding;
import app.binding.ImageBinding;
import app.binding.LocationMapBinding;
import app.binding.MainBinding;
import app.binding.SavedItemBinding;
import app.binding.SearchResultsBinding;
import app.binding.TextBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * SparseIntArray.get returns 0 for a missing key, so codes start at 1 and 0 marks a layout this
    * mapper does not handle; the capacity of 8 matches the eight entries.
    */
   public static final SparseIntArray layoutCodes = new SparseIntArray(8);

   static {
      layoutCodes.put(R.layout.activity_main, 1);
      layoutCodes.put(R.layout.fragment_front, 2);
      layoutCodes.put(R.layout.fragment_map, 3);
      layoutCodes.put(R.layout.fragment_saved, 4);
      layoutCodes.put(R.layout.maps_info_window_image, 5);
      layoutCodes.put(R.layout.maps_info_window_raw, 6);
      layoutCodes.put(R.layout.saved_item, 7);
      layoutCodes.put(R.layout.saved_item_ad, 8);
   }

   @Override
   public final List getLibraries() {
      // The capacity of 6 matches the six mappers added below.
      ArrayList libraries = new ArrayList(6);
      libraries.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      libraries.add(new com.quanoria.android.apps.gps.compass.lib.android.DataBinderMapperImpl());
      libraries.add(new com.quanoria.android.apps.gps.connection.guide.lib.android.DataBinderMapperImpl());
      libraries.add(new com.quanoria.android.apps.gps.filter.lib.android.DataBinderMapperImpl());
      libraries.add(new com.quanoria.android.apps.photo.explorer.lib.android.DataBinderMapperImpl());
      libraries.add(new com.quanoria.android.apps.text.photo.lib.android.DataBinderMapperImpl());
      return (List)libraries;
   }

   @Override
   public final AttachAwareDrawable getDataBinder(View view, int layoutId) {
      // The parameter is reused to hold the code: for example, R.layout.fragment_map maps to 3,
      // which leads to a LocationMapBinding.
      layoutId = layoutCodes.get(layoutId);
      if (layoutId > 0) {
         Object tag = view.getTag();
         // The tag is checked before the switch, so any layout in the table whose root view has no
         // tag fails with this exception.
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         }

         IllegalArgumentException exception;
         switch(layoutId) {
         case 1:
            // Each case accepts only its exact tag string; any other tag throws an
            // IllegalArgumentException naming the layout and the tag received.
            if ("layout/activity_main_0".equals(tag)) {
               return new MainBinding(view);
            }

            exception = new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            throw exception;
         case 2:
            if ("layout/fragment_front_0".equals(tag)) {
               return new ElevationBinding(view);
            }

            exception = new IllegalArgumentException("The tag for fragment_front is invalid. Received: " + tag);
            throw exception;
         case 3:
            if ("layout/fragment_map_0".equals(tag)) {
               return new LocationMapBinding(view);
            }

            exception = new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
            throw exception;
         case 4:
            if ("layout/fragment_saved_0".equals(tag)) {
               return new SearchResultsBinding(view);
            }

            exception = new IllegalArgumentException("The tag for fragment_saved is invalid. Received: " + tag);
            throw exception;
         case 5:
            if ("layout/maps_info_window_image_0".equals(tag)) {
               return new ImageBinding(view);
            }

            exception = new IllegalArgumentException("The tag for maps_info_window_image is invalid. Received: " + tag);
            throw exception;
         case 6:
            if ("layout/maps_info_window_raw_0".equals(tag)) {
               return new TextBinding(view);
            }

            exception = new IllegalArgumentException("The tag for maps_info_window_raw is invalid. Received: " + tag);
            throw exception;
         case 7:
            if ("layout/saved_item_0".equals(tag)) {
               return new SavedItemBinding(view);
            }

            exception = new IllegalArgumentException("The tag for saved_item is invalid. Received: " + tag);
            throw exception;
         case 8:
            if ("layout/saved_item_ad_0".equals(tag)) {
               return new AdBinding(view);
            }

            exception = new IllegalArgumentException("The tag for saved_item_ad is invalid. Received: " + tag);
            throw exception;
         // The table holds only codes 1 to 8, so nothing reaches this branch; it falls through to
         // the null return.
         default:
         }
      }

      // This return is reached for layout ids absent from the table, whose code is 0.
      return null;
   }

   @Override
   public final AttachAwareDrawable getDataBinderForViews(View[] views, int layoutId) {
      // An empty array skips the checks; otherwise only the first view's tag is tested, and a null
      // tag throws.
      if (views.length != 0) {
         layoutId = layoutCodes.get(layoutId);
         if (layoutId > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
               throw new RuntimeException("view must have a tag");
            }
         }
      }

      return null;
   }
}
