/*
 * Dialog for choosing a default map zoom. A slider from 0 to 23 starts at the zoom argument, and
 * while it moves the listeners zoom the embedded map to match. onDialogCreated reuses or adds the
 * child MapViewFragment and then launches MapSetupCoroutine in the lifecycle scope. The map field
 * is read by SliderChangeListener and SliderTouchListener and is cleared in onDestroyView, and
 * both listeners skip camera moves while it is null.
 */
package app.dialog2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.quanoria.android.apps.gps.altitude.elevation.R;
import com.google.android.material.slider.Slider;

import app.dialog.DialogData;
import app.location.LocationForwarder;
import common.Checks;
import common.CommonUtils;
import core.ImportResult;
import scopes.CoroutineScopes;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import maps.MapViewFragment;
import util.Coroutines;
import ui.FragmentHelper;
import app.location.MapController;

public final class MapZoomDialogFragment extends InjectedMembersBaseFragment {
   public static final int STABLE;
   /**
    * Null until it is assigned and again after onDestroyView; every slider callback checks it
    * before moving the camera.
    */
   public GoogleMap map;
   public MapController zoomController;
   public LocationForwarder viewModel;

   static {
      STABLE = 0;
   }

   @Override
   public final void onDialogCreated(Dialog dialog, Bundle savedInstanceState) {
      Checks.checkNotNullParameter(dialog, "dialog");
      Object mapFragment;
      // reuse the existing map fragment, or add a new one if it is missing
      try {
         // A missing fragment, or one that is not a MapViewFragment, throws inside the try. That
         // failure is wrapped, so exceptionOrNull below can test a single value.
         Fragment found = this.getChildFragmentManager().findFragmentByTag("mapFragment");
         if (found instanceof MapViewFragment) {
            mapFragment = (MapViewFragment) found;
         } else {
            mapFragment = null;
         }

         if (mapFragment == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
         }
      } catch (Throwable e) {
         mapFragment = CommonUtils.wrapException(e);
      }

      // On failure a new MapViewFragment is added under the same tag, so a later call finds it.
      // commit schedules the transaction rather than running it immediately.
      if (ImportResult.exceptionOrNull(mapFragment) != null) {
         MapViewFragment created = new MapViewFragment();
         mapFragment = created;
         FragmentManager fragmentManager = this.getChildFragmentManager();
         Checks.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
         FragmentTransaction transaction = fragmentManager.beginTransaction();
         transaction.add(R.id.mapFragment, created, "mapFragment");
         transaction.commit();
      }

      // Both paths leave mapFragment holding a MapViewFragment, so this cast holds. The coroutine
      // receives this dialog and that map fragment.
      MapViewFragment mapView = (MapViewFragment) mapFragment;
      Coroutines.launch(CoroutineScopes.lifecycleScope(this), null, 0, new MapSetupCoroutine(this, mapView, null), 3);
   }

   /** What feeds the map's my-location layer: the forwarder of the reader's fixes. */
   public final LocationSource getLocationSource() {
      return viewModel;
   }

   @Override
   public final void onDestroyView() {
      // Cleared before the view is torn down, so slider callbacks that arrive afterwards find null
      // and do nothing.
      this.map = null;
      super.onDestroyView();
   }

   /**
    * Supplies the defaultMapZoomLevel title, the select and cancel labels, and the map_zoom_dialog
    * layout. The remaining arguments are passed as given.
    */
   @Override
   public final DialogData getDialogData() {
      return new DialogData(
         FragmentHelper.getStringFromFragment(R.string.defaultMapZoomLevel, this),
         null,
         FragmentHelper.getStringFromFragment(R.string.select, this),
         FragmentHelper.getStringFromFragment(R.string.cancel, this),
         null,
         null,
         Integer.valueOf(R.layout.map_zoom_dialog),
         357
      );
   }

   @Override
   public final View createCustomView(FragmentActivity activity) {
      View view = super.createCustomView(activity);
      Object missing = null;
      if (view != null) {
         View sliderView = view.findViewById(R.id.zoomSlider);
         Checks.checkNotNullExpressionValue(sliderView, "findViewById(...)");
         Slider slider = (Slider) sliderView;
         slider.setValueFrom(0.0F);
         // The range is 0 to 23 in steps of 0.1; for example, a zoom argument of 15.5 places the
         // thumb at 15.5.
         slider.setValueTo(23.0F);
         slider.setStepSize(0.1F);
         Object zoomValue = this.getArguments().get("zoom");
         // The zoom argument must be a Float. A Double, an Integer or a missing entry counts as
         // null and throws.
         Number zoom = (Float) (zoomValue instanceof Float ? zoomValue : missing);
         if (zoom == null) {
            throw new IllegalArgumentException("Bundle.getValue(zoom) returned null".toString());
         }

         slider.setValue(zoom.floatValue());
         // The listeners are added after setValue, so placing the initial value does not move the
         // camera.
         SliderChangeListener changeListener = new SliderChangeListener(0, this);
         slider.addOnChangeListener(changeListener);
         SliderTouchListener touchListener = new SliderTouchListener(this);
         slider.addOnSliderTouchListener(touchListener);
      } else {
         view = null;
      }

      return view;
   }
}
