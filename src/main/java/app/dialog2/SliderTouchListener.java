package app.dialog2;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.material.slider.Slider;

// Registered with the zoom slider's touch listeners; holds the owning dialog.
public final class SliderTouchListener implements Slider.OnSliderTouchListener {
   public final MapZoomDialogFragment owner;

   public SliderTouchListener(MapZoomDialogFragment owner) {
      this.owner = owner;
   }

   @Override
   public void onStartTrackingTouch(Slider slider) {
      // The map follows the value while it moves (SliderChangeListener); nothing to do on touch.
   }

   /** When the thumb is let go the map settles on the chosen zoom, even if a move was skipped. */
   @Override
   public void onStopTrackingTouch(Slider slider) {
      GoogleMap map = owner.map;
      if (map != null) {
         map.moveCamera(CameraUpdateFactory.zoomTo(slider.getValue()));
      }
   }
}
