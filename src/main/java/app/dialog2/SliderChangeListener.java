/*
 * One slider listener shared by two screens and selected by kind. Kind 0 zooms
 * MapZoomDialogFragment's map, and any other value sends style changes to a StyleEditorFragment.
 * Each branch casts target, so target must be the fragment type that matches kind.
 */
package app.dialog2;

import com.quanoria.android.apps.text.photo.lib.android.ui.drawable.DrawableViewImpl;
import com.quanoria.android.apps.text.photo.lib.android.ui.editor.StyleEditorFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.material.slider.Slider;

import common.Checks;
import drawing.StyleChange;
import androidx.fragment.app.Fragment;
import sliders.OnValueChangeListener;

public final class SliderChangeListener implements OnValueChangeListener {
   public final int kind;
   public final Fragment target;

   public SliderChangeListener(int kind, Fragment target) {
      this.kind = kind;
      this.target = target;
   }

   public final void onValueChange(Slider slider, float value) {
      int kind = this.kind;
      Fragment target = this.target;
      switch (kind) {
         case 0: {
            MapZoomDialogFragment fragment = (MapZoomDialogFragment) target;
            int stable = MapZoomDialogFragment.STABLE;
            Checks.checkNotNullParameter(fragment, "this$0");
            Checks.checkNotNullParameter(slider, "<anonymous parameter 0>");
            // When map is null, before it is assigned or after onDestroyView, the change does
            // nothing.
            GoogleMap map = fragment.map;
            if (map != null) {
               // move the map camera to the zoom of the slider value
               map.moveCamera(CameraUpdateFactory.zoomTo(value));
            }

            return;
         }
         default: {
            StyleEditorFragment fragment = (StyleEditorFragment) target;
            int stable = StyleEditorFragment.DEFAULT_MODE;
            Checks.checkNotNullParameter(fragment, "this$0");
            Checks.checkNotNullParameter(slider, "<anonymous parameter 0>");
            // Tab state 2 divides by 180 and sends type 0, and state 0 divides by 100 and sends
            // type 1. For example, 90 in state 2 and 50 in state 0 both send 0.5. Any other state,
            // or null, changes nothing.
            Integer mode = (Integer) fragment.getViewModel().getTabState().getValue();
            if (mode == null || mode.intValue() != 2) {
               if (mode != null && mode.intValue() == 0) {
                  DrawableViewImpl drawableView = fragment.getDrawableView();
                  drawableView.dispatch(new StyleChange(value / 100.0, 1));
                  drawableView.redraw();
               }
            } else {
               // Each dispatch is followed by redraw, so the new style is drawn right away instead
               // of waiting for another invalidation.
               DrawableViewImpl drawableView = fragment.getDrawableView();
               drawableView.dispatch(new StyleChange(value / 180.0, 0));
               drawableView.redraw();
            }

            return;
         }
      }
   }
}
