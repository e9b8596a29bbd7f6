/*
 * Holds the views shared by the camera pager bindings CameraPagerBinding and
 * CameraPagerAltBinding, plus the StylePreviewViewModel they read. Subclasses find the views in
 * the inflated layout and pass them to the constructor; this class only stores the references.
 * setViewModel is left to each subclass, which also marks the binding dirty and requests a rebind.
 * inflate creates a binding through DataBindingUtil from the text_photo_fragment_style_preview
 * layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;

import app.stylepreview.StylePreviewViewModel;

import androidx.databinding.DataBindingUtil;

import com.quanoria.android.apps.gps.altitude.elevation.R;

import app.store.AttachAwareDrawable;

public abstract class CameraPagerBindingBase extends AttachAwareDrawable {

    public static final int RESERVED;

    static {
        RESERVED = 0;
    }

    /**
     * Public and not final. Subclasses assign it in setViewModel and read it in
     * executePendingBindings; assigning it directly sets no dirty bit, so nothing here would
     * rebind the views.
     */
    public StylePreviewViewModel mViewModel;
    public final View background;
    public final RelativeLayout cameraPreviewContainer;
    public final ImageButton changeCameraModeButton;
    public final ImageButton closeButton;
    public final ImageButton editStyleButton;
    public final ImageButton infoButton;
    /**
     * The view whose visibility the subclasses drive from loadingState.
     */
    public final View loadingView;
    public final ImageButton newStyleButton;
    public final MaterialTextView pageTitleTextView;
    public final ViewPager2 pager;
    /**
     * The root ConstraintLayout, which the subclasses take from slot 0 of their bindings array.
     */
    public final ConstraintLayout rootLayout;
    public final ImageButton selectFromGalleryButton;
    public final ImageButton takePhotoButton;


    public CameraPagerBindingBase(View root,
                                  View background,
                                  RelativeLayout cameraPreviewContainer,
                                  ImageButton changeCameraModeButton,
                                  ImageButton closeButton,
                                  ImageButton editStyleButton,
                                  ImageButton infoButton,
                                  View view,
                                  ImageButton newStyleButton,
                                  MaterialTextView pageTitleTextView,
                                  ViewPager2 pagerView,
                                  ConstraintLayout rootLayout,
                                  ImageButton selectFromGalleryButton,
                                  ImageButton takePhotoButton
                                  ) {
        // Passes 1; the subclasses use exactly one observed field id, 0, with
        // updateLiveDataRegistration and onFieldChange.
        super(null, root, 1);
        this.background = background;
        this.cameraPreviewContainer = cameraPreviewContainer;
        this.changeCameraModeButton = changeCameraModeButton;
        this.closeButton = closeButton;
        this.editStyleButton = editStyleButton;
        this.infoButton = infoButton;
        // The constructor parameter named view becomes loadingView.
        this.loadingView = view;
        this.newStyleButton = newStyleButton;
        this.pageTitleTextView = pageTitleTextView;
        this.pager = pagerView;
        this.rootLayout = rootLayout;
        this.selectFromGalleryButton = selectFromGalleryButton;
        this.takePhotoButton = takePhotoButton;
    }
    /**
     * Implementations assign mViewModel, set the view-model dirty bit, notify property id 2 and
     * request a rebind.
     */
    public abstract void setViewModel(StylePreviewViewModel viewModel);

    /** The view model set through setViewModel, or null before it is set. */
    public StylePreviewViewModel getViewModel() {
        return mViewModel;
    }

    /** Inflates the style preview layout, in the variant of the current orientation, and binds it. */
    public static CameraPagerBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot has the LayoutInflater meaning: when true, the inflated view is added to
        // root.
        return DataBindingUtil.inflate(inflater, R.layout.text_photo_fragment_style_preview, root, attachToRoot);
    }
}
