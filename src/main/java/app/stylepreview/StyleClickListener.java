/*
 * One View.OnClickListener class serves the style preview screen's buttons, and the action number
 * fixed at construction picks the handler that onClick runs. Most branches log a named analytics
 * event through CoroutineScopes.logEvent. They then change camera state, navigate, show a dialog,
 * or start work as a coroutine on the view lifecycle scope or through the view model's launchTask.
 * The take-photo and gallery branches share one rule: while the style list is empty they show a
 * toast instead of taking or picking a photo.
 */
package app.stylepreview;

import analytics.Analytics;
import analytics.EventLogger;

import android.content.SharedPreferences;
import android.view.View;

import app.dialog.EditTextDialogFragment;
import app.navigation.NavigationController;
import app.navigation.Navigator;
import app.preview.export.PreviewContainerHandler;

import camera.CameraController;

import collections.ListExtensions;

import com.quanoria.android.apps.gps.altitude.elevation.R;
import com.quanoria.android.apps.text.photo.lib.android.ui.preview.StylePreviewFragment;

import common.Intrinsics;

import ext.FragmentExtensions;

import helpers.CrashLogger;

import java.io.File;
import java.util.List;

import app.drawable.DynamicItem;
import model.SelectedPhotoState;

import permissions.PermissionHandler;

import app.dispatch.PreferenceStore;

import scopes.CoroutineScopes;

import util.Coroutines;
import shared.LensSelector;

import support.NavigationLookup;

/**
 * Click handlers for the style preview screen's buttons, selected by action.
 */
public final class StyleClickListener implements View.OnClickListener {

    public final int action;
    public final StylePreviewFragment fragment;

    public StyleClickListener(StylePreviewFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        StylePreviewFragment fragment = this.fragment;
        // Actions are 0 flip camera, 1 edit current style, 2 name a new style, 3 go back, 4 info
        // and 5 take photo. Any other value is the gallery button, which also returns to the
        // camera when a photo is already selected.
        switch (action) {
            case 0:
                {
                    int defaultPage = StylePreviewFragment.DEFAULT_PAGE;
                    // The fragment reference must be non-null; a null fragment throws here before
                    // any event is logged, and each branch repeats this check.
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Analytics.Companion.getClass();
                    CoroutineScopes.logEvent(EventLogger.instance, "FlipCameraClick");
                    CameraController cameraController = fragment.cameraController;
                    cameraController.preferences.getClass();
                    // The stored isCameraFront flag, false when absent, is inverted and written
                    // back with commit, which saves synchronously before returning. The lens is
                    // then chosen from the stored flag, so the preference and the camera stay in
                    // step.
                    boolean front = !PreferenceStore.get().getBoolean("isCameraFront", false);
                    SharedPreferences.Editor editor = PreferenceStore.get().edit();
                    editor.putBoolean("isCameraFront", front);
                    editor.commit();
                    cameraController.preferences.getClass();
                    LensSelector selector;
                    String selectorName;
                    // Worked case: the flag was false, so front becomes true and is committed.
                    // This read returns true and DEFAULT_FRONT_CAMERA is chosen; a second click
                    // stores false and picks DEFAULT_BACK_CAMERA.
                    if (PreferenceStore.get().getBoolean("isCameraFront", false)) {
                        selector = LensSelector.DEFAULT_FRONT_CAMERA;
                        selectorName = "DEFAULT_FRONT_CAMERA";
                    } else {
                        selector = LensSelector.DEFAULT_BACK_CAMERA;
                        selectorName = "DEFAULT_BACK_CAMERA";
                    }
                    Intrinsics.checkNotNullExpressionValue(selector, selectorName);
                    // The selector is stored on the controller before bindCamera is called, so the
                    // rebinding sees the new lens.
                    cameraController.cameraSelector = selector;
                    cameraController.bindCamera();
                    return;
                }
            case 1:
                {
                    int defaultPage = StylePreviewFragment.DEFAULT_PAGE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Analytics.Companion.getClass();
                    CoroutineScopes.logEvent(EventLogger.instance, "EditPhotoStyleClick");
                    // getOrNull uses the pager's current index. With the pager at 3 and a 3-item
                    // list it yields null, so navigateToStyleEditor can receive null here.
                    List value = (List) fragment.getViewModel().getStylesState().getValue();
                    fragment.navigateToStyleEditor(
                            (DynamicItem) ListExtensions.getOrNull(fragment.getBinding().pager.getCurrentItem(), value));
                    return;
                }
            case 2:
                {
                    int defaultPage = StylePreviewFragment.DEFAULT_PAGE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Analytics.Companion.getClass();
                    CoroutineScopes.logEvent(EventLogger.instance, "NewPhotoStyleClick");
                    NavigationController companion = EditTextDialogFragment.Companion;
                    // Opens the dialog tagged PhotoStyleNameDialog with the enterName and name
                    // strings. The remaining arguments are passed to show as they stand.
                    NavigationController.show(
                            fragment, "PhotoStyleNameDialog",
                            FragmentExtensions.getString(R.string.enterName, fragment),
                            FragmentExtensions.getString(R.string.name, fragment), null, 0, null,
                            CrashLogger.defaultArgs(), 112);
                    return;
                }
            case 3:
                {
                    int defaultPage = StylePreviewFragment.DEFAULT_PAGE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // With no navigation controller found, the click does nothing.
                    Navigator navigator = NavigationLookup.findNavController(fragment);
                    if (navigator != null) {
                        navigator.popBackStack();
                    }
                    return;
                }
            case 4:
                {
                    int defaultPage = StylePreviewFragment.DEFAULT_PAGE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Analytics.Companion.getClass();
                    CoroutineScopes.logEvent(EventLogger.instance, "PhotoPreviewInfoClicked");
                    // The info work runs in InfoClickCoroutine, launched on the scope of the view
                    // lifecycle owner rather than of the fragment itself.
                    Coroutines.launch(CoroutineScopes.lifecycleScope(fragment.getViewLifecycleOwner()), null, 0,
                            new InfoClickCoroutine(fragment, null), 3);
                    return;
                }
            case 5:
                {
                    int defaultPage = StylePreviewFragment.DEFAULT_PAGE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Analytics.Companion.getClass();
                    CoroutineScopes.logEvent(EventLogger.instance, "TakePhotoClicked");
                    if (((List) fragment.getViewModel().getStylesState().getValue()).isEmpty()) {
                        FragmentExtensions.showToast(fragment,
                                FragmentExtensions.getString(R.string.toTakePhotoFirstCreateStyle, fragment));
                    } else {
                        // A File in the selectedFile argument takes precedence and is opened
                        // directly, with no new photo taken. A missing argument or a value of
                        // another type counts as no file.
                        Object selected = fragment.requireArguments().get("selectedFile");
                        File file = (File) (!(selected instanceof File) ? null : selected);
                        if (file != null) {
                            fragment.openPhoto(file);
                        } else {
                            PermissionHandler permissionHandler = fragment.permissionHandler;
                            // permissionHandler is set late. A click before it is set throws an
                            // uninitialized-property exception instead of taking a photo.
                            if (permissionHandler == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("permissionHandler");
                                throw null;
                            }
                            // Without permission, this click takes no photo: it launches
                            // PermissionRequestCoroutine with FragmentActionLambda action 2, which
                            // restarts the camera. With permission, TakePhotoCoroutine runs
                            // through the view model's launchTask.
                            if (!permissionHandler.isGranted()) {
                                FragmentActionLambda onGranted = new FragmentActionLambda(fragment, 2);
                                Coroutines.launch(CoroutineScopes.lifecycleScope(fragment.getViewLifecycleOwner()),
                                        null, 0, new PermissionRequestCoroutine(fragment, onGranted, null), 3);
                            } else {
                                fragment.getViewModel().launchTask(new TakePhotoCoroutine(fragment, null));
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    int defaultPage = StylePreviewFragment.DEFAULT_PAGE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Analytics.Companion.getClass();
                    CoroutineScopes.logEvent(EventLogger.instance, "SelectFromGalleryClicked");
                    PreviewContainerHandler previewContainerHandler = fragment.previewContainerHandler;
                    // previewContainerHandler is also set late, and a click before it exists
                    // throws.
                    if (previewContainerHandler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("previewContainerHandler");
                        throw null;
                    }
                    // When a photo is already selected, this button drops the selectedFile
                    // argument and restarts the camera. A later take-photo click then no longer
                    // opens that file.
                    if (previewContainerHandler.state instanceof SelectedPhotoState) {
                        fragment.requireArguments().remove("selectedFile");
                        fragment.startCamera();
                    } else if (((List) fragment.getViewModel().getStylesState().getValue()).isEmpty()) {
                        FragmentExtensions.showToast(fragment,
                                FragmentExtensions.getString(R.string.toTakePhotoFirstCreateStyle, fragment));
                    } else {
                        fragment.getViewModel().launchTask(new PickFromGalleryCoroutine(fragment, null));
                    }
                    return;
                }
        }
    }
}
