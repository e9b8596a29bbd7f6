/*
 * Decides what a camera area shows and rebuilds its single child view to match. It shows a
 * captured image file when one is given, a live CameraX preview when permissions are granted, and
 * otherwise a no-photography icon. showState works out the target state and returns early if it
 * equals the stored currentState. Otherwise it clears the container, records the new state,
 * recolours the placeholder, and points CameraController's surfaceProvider at the new preview or
 * at null before calling launchCameraSetup. currentState starts null, so the first showState call
 * always builds views.
 */
package app.preview.export;

import common.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quanoria.android.apps.gps.altitude.elevation.R;

import java.io.File;

import app.camera2.CameraController;
import app.drawable.CameraDenied;
import app.drawable.CameraLive;
import app.drawable.CameraMode;
import app.drawable.CameraState;
import app.permissions.NavigationController;
import app.permissions.PermissionDefaults;
import app.ui2.ImageLoadTarget;

import androidx.camera.view.PreviewView;
import androidx.camera.view.PreviewView.ScaleType;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;

public final class PreviewContainerHandler {

  public final CameraController cameraManager;
  /**
   * Declared as PermissionDefaults but always assigned from the NavigationController constructor
   * argument, which is why showState can cast it back.
   */
  public final PermissionDefaults cameraState;
  public final RelativeLayout container;
  public final View placeholder;
  /**
   * Last state applied to the container; null until showState first runs.
   */
  public CameraState currentState;

  public PreviewContainerHandler(NavigationController navigationController, RelativeLayout relativeLayout, View view, CameraController cameraManager) {
    Intrinsics.checkNotNullParameter(cameraManager, "cameraManager");
    this.cameraState = navigationController;
    this.container = relativeLayout;
    this.placeholder = view;
    this.cameraManager = cameraManager;
  }

  /**
   * A non-null file takes priority over permissions. With a null file, the permission check
   * chooses between the live preview and the denied icon.
   */
  public final void showState(File file) {
    CameraState cameraState = this.currentState;
    final PermissionDefaults permissionDefaults = this.cameraState;
    final CameraLive live = CameraLive.INSTANCE;
    final CameraDenied denied = CameraDenied.INSTANCE;
    // Repeating the current state returns without touching views, so the live preview is not torn
    // down and recreated on every call.
    if (Intrinsics.areEqual(cameraState, file != null ? new CameraMode(file) : ((NavigationController) permissionDefaults).arePermissionsGranted() ? live : denied)) {
      return;
    }
    final RelativeLayout relativeLayout = this.container;
    // Clearing first keeps the container at no more than one content view.
    relativeLayout.removeAllViews();
    CameraState cameraState2;
    if (file != null) {
      cameraState2 = new CameraMode(file);
    } else if (((NavigationController) permissionDefaults).arePermissionsGranted()) {
      cameraState2 = live;
    } else {
      cameraState2 = denied;
    }
    // The state is stored before any view work, so a later call with the same inputs returns
    // early.
    this.currentState = cameraState2;
    CameraController cameraController = this.cameraManager;
    boolean areEqual = Intrinsics.areEqual(cameraState2, live);
    View view = this.placeholder;
    if (areEqual) {
      if (view != null) {
        // Transparent background lets the full-size preview show through without a grey backdrop.
        view.setBackgroundColor(ContextCompat.getColor(relativeLayout.getContext(), android.R.color.transparent));
      }
      PreviewView previewView = new PreviewView(relativeLayout.getContext());
      // -1 by -1 is MATCH_PARENT in both directions, so the preview fills the container.
      previewView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
      // FILL_CENTER scales the camera frame to cover the whole view and crops the overflow evenly
      // from both sides.
      previewView.setScaleType(ScaleType.FILL_CENTER);
      relativeLayout.addView(previewView);
      // The provider has to be set before launchCameraSetup, so that setup uses this newly created
      // preview view.
      cameraController.surfaceProvider = previewView.getSurfaceProvider();
      cameraController.launchCameraSetup();
    } else {
      ImageView imageView;
      if (Intrinsics.areEqual(cameraState2, denied)) {
        if (view != null) {
          view.setBackgroundColor(ContextCompat.getColor(relativeLayout.getContext(), R.color.material_grey_600));
        }
        // Camera setup is rerun with no surface provider, so it no longer targets a preview view
        // that has just been removed.
        cameraController.surfaceProvider = null;
        cameraController.launchCameraSetup();
        imageView = new ImageView(relativeLayout.getContext());
        // -2 is WRAP_CONTENT, so the icon keeps its own size within the container.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        imageView.setAdjustViewBounds(true);
        imageView.setImageResource(R.drawable.no_photography_96px);
      } else if (cameraState2 instanceof CameraMode) {
        if (view != null) {
          view.setBackgroundColor(ContextCompat.getColor(relativeLayout.getContext(), R.color.material_grey_600));
        }
        cameraController.surfaceProvider = null;
        cameraController.launchCameraSetup();
        imageView = new ImageView(relativeLayout.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        imageView.setAdjustViewBounds(true);
        // The image comes from the stored state, so it matches the file compared at the top.
        File file2 = ((CameraMode) cameraState2).file;
        Intrinsics.checkNotNullParameter(file2, "file");
        // Clearing the bitmap keeps an earlier image from showing while the new file loads.
        imageView.setImageBitmap(null);
        ImageLoadTarget target = new ImageLoadTarget(imageView, 1);
        // Keeps a strong reference to the load target while the image loads
        imageView.setTag(target);
        // The load is asynchronous; the view is added below at once and receives the bitmap later.
        Picasso.get().load(file2).into(target);
      } else {
        // Any other CameraState leaves the container empty after removeAllViews.
        return;
      }
      relativeLayout.addView(imageView);
    }
  }

}
