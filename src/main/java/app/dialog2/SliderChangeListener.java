package app.dialog2;

import android.os.Parcel;
import android.os.RemoteException;

import com.quanoria.android.apps.text.photo.lib.android.ui.drawable.DrawableViewImpl;
import com.quanoria.android.apps.text.photo.lib.android.ui.editor.StyleEditorFragment;
import com.google.android.gms.internal.ads.nd_2;
import com.google.android.material.slider.Slider;

import checks.Ensure;
import common.Checks;
import drawing.StyleChange;
import fragment.HostFragment;
import fragment.RemoteCallException;
import maps.MapHandle;
import parcel.ParcelUtils;
import remote.AccountInfo;
import remote.AccountInfoStub;
import sliders.OnValueChangeListener;
import ui.FragmentHelper;

/**
 * One listener for two sliders; kind 0 drives the map zoom dialog and every other value the style
 * editor.
 */
public final class SliderChangeListener implements OnValueChangeListener {
   public final int kind;
   public final HostFragment target;

   public SliderChangeListener(int kind, HostFragment target) {
      this.kind = kind;
      this.target = target;
   }

   public final void onValueChange(Slider slider, float value) {
      int kind = this.kind;
      HostFragment target = this.target;
      switch (kind) {
         case 0: {
            MapZoomDialogFragment fragment = (MapZoomDialogFragment) target;
            int stable = MapZoomDialogFragment.STABLE;
            Checks.checkNotNullParameter(fragment, "this$0");
            Checks.checkNotNullParameter(slider, "<anonymous parameter 0>");
            MapHandle map = fragment.map;
            if (map != null) {
               AccountInfo update;
               // build a camera update zooming to the slider value
               try {
                  // These always-false branches only let the compiler accept the RemoteException
                  // catch.
                  if (false) {
                     throw (RemoteException) null;
                  }

                  nd_2 cameraDelegate = FragmentHelper.cameraUpdateDelegate;
                  // Throws when the camera update factory has not been set up, before any call is
                  // made.
                  Ensure.notNull(cameraDelegate, "CameraUpdateFactory is not initialized");
                  Parcel request = cameraDelegate.B3();
                  request.writeFloat(value);
                  // The reply is recycled once the binder is read, so it must not be used after
                  // that.
                  Parcel reply = cameraDelegate.W1(request, 4);
                  AccountInfo wrapped = AccountInfoStub.fromBinder(reply.readStrongBinder());
                  reply.recycle();
                  Ensure.notNull(wrapped);
                  update = (AccountInfo) wrapped;
               } catch (RemoteException e) {
                  throw new RemoteCallException(e);
               }

               // move the map camera with that update
               try {
                  if (false) {
                     throw (RemoteException) null;
                  }

                  nd_2 mapDelegate = map.delegate;
                  AccountInfo cameraUpdate = (AccountInfo) update;
                  Parcel request = mapDelegate.B3();
                  ParcelUtils.writeInterface(request, cameraUpdate);
                  mapDelegate.g4(request, 4);
               } catch (RemoteException e) {
                  throw new RemoteCallException(e);
               }
            }

            return;
         }
         default: {
            StyleEditorFragment fragment = (StyleEditorFragment) target;
            int stable = StyleEditorFragment.STABLE;
            Checks.checkNotNullParameter(fragment, "this$0");
            Checks.checkNotNullParameter(slider, "<anonymous parameter 0>");
            Integer mode = (Integer) fragment.getViewModel().getMode().getValue();
            // Mode 2 maps the value over 180 as change type 0; mode 0 maps it over 100 as change
            // type 1; any other mode or null does nothing.
            if (mode == null || mode.intValue() != 2) {
               if (mode != null && mode.intValue() == 0) {
                  DrawableViewImpl drawableView = fragment.getDrawableView();
                  drawableView.applyChange(new StyleChange(value / 100.0, 1));
                  drawableView.refresh();
               }
            } else {
               DrawableViewImpl drawableView = fragment.getDrawableView();
               drawableView.applyChange(new StyleChange(value / 180.0, 0));
               drawableView.refresh();
            }

            return;
         }
      }
   }
}
