/*
 * Holds the views shared by the two editor toolbar bindings, EditorHorizontalToolBinding and
 * EditorScrollToolBinding, and the StyleEditorViewModel they bind. Each subclass maps its own
 * layout and passes the views to the constructor in a fixed order; this class only stores the
 * references. setViewModel is left to the subclasses, which mark the binding dirty and request a
 * rebind. Both subclasses bind only loadingView's visibility.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.styleeditor.StyleEditorViewModel;

import com.quanoria.android.apps.text.photo.lib.android.ui.drawable.DrawableViewImpl;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

import app.store.AttachAwareDrawable;

public abstract class EditorToolbarBinding extends AttachAwareDrawable {

    public static final int RESERVED;

    static {
        RESERVED = 0;
    }

    /**
     * Public and not final. Subclasses set it in setViewModel and read it in
     * executePendingBindings; writing it directly sets no dirty bit, so no rebind follows.
     */
    public StyleEditorViewModel mViewModel;
    public final MaterialButton addDataButton;
    public final MaterialButton addTextButton;
    public final RelativeLayout cameraPreviewContainer;
    public final MaterialButton closeButton;
    public final MaterialButton colorButton;
    public final MaterialButton deleteStyleButton;
    public final MaterialButton deleteTextButton;
    public final MaterialButton doneSliderButton;
    public final DrawableViewImpl drawableView;
    public final MaterialButton infoButton;
    /**
     * The view whose visibility the subclasses drive from loadingState.
     */
    public final View loadingView;
    /**
     * The root ConstraintLayout, which each subclass takes from slot 0 of its bindings array.
     */
    public final ConstraintLayout rootLayout;
    public final MaterialButton rotationButton;
    public final MaterialButton saveButton;
    public final MaterialButton selectAllButton;
    public final MaterialButton textSizeButton;
    public final MaterialButton textStyleButton;
    public final ConstraintLayout toolContainer;
    public final Slider toolSlider;
    /**
     * Null when built by EditorHorizontalToolBinding, which passes null; only
     * EditorScrollToolBinding supplies a FrameLayout, so check for null before use.
     */
    public final FrameLayout toolSliderContainer;

    public EditorToolbarBinding(View root,
                                MaterialButton addDataButton,
                                MaterialButton addTextButton,
                                RelativeLayout cameraPreviewContainer,
                                MaterialButton closeButton,
                                MaterialButton colorButton,
                                MaterialButton deleteStyleButton,
                                MaterialButton deleteTextButton,
                                MaterialButton doneSliderButton,
                                DrawableViewImpl drawableView,
                                MaterialButton infoButton,
                                View view,
                                ConstraintLayout rootLayout,
                                MaterialButton rotationButton,
                                MaterialButton saveButton,
                                MaterialButton selectAllButton,
                                MaterialButton textSizeButton,
                                MaterialButton textStyleButton,
                                ConstraintLayout toolContainer,
                                Slider toolSlider,
                                FrameLayout toolSliderContainer
    ) {
        // Passes 1; each subclass uses exactly one observed field id, 0, with
        // updateLiveDataRegistration and onFieldChange.
        super(null, root, 1);
        this.addDataButton = addDataButton;
        this.addTextButton = addTextButton;
        this.cameraPreviewContainer = cameraPreviewContainer;
        this.closeButton = closeButton;
        this.colorButton = colorButton;
        this.deleteStyleButton = deleteStyleButton;
        this.deleteTextButton = deleteTextButton;
        this.doneSliderButton = doneSliderButton;
        this.drawableView = drawableView;
        this.infoButton = infoButton;
        // The parameter named view becomes loadingView.
        this.loadingView = view;
        this.rootLayout = rootLayout;
        this.rotationButton = rotationButton;
        this.saveButton = saveButton;
        this.selectAllButton = selectAllButton;
        this.textSizeButton = textSizeButton;
        this.textStyleButton = textStyleButton;
        this.toolContainer = toolContainer;
        this.toolSlider = toolSlider;
        this.toolSliderContainer = toolSliderContainer;
    }
    /**
     * Implementations assign mViewModel, set bit 0x2, notify property id 2 and request a rebind.
     */
    public abstract void setViewModel(StyleEditorViewModel viewModel);

    /** The view model set through setViewModel, or null before it is set. */
    public StyleEditorViewModel getViewModel() {
        return mViewModel;
    }
}
