/*
 * Data binding for the preview page layout. The constructor takes the views already found in the
 * inflated layout, and a subclass implements setViewModel, which is where mViewModel is assigned.
 */
package app.preview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.quanoria.android.apps.gps.altitude.elevation.R;

/**
 * Binding of pe_fragment_preview_sub: the zoomable photo, the button that reloads it and the view
 * model of the page.
 */
public abstract class FragmentPreviewSubBinding extends ViewDataBinding {
    public final ZoomImageView photoView;
    public final Button reloadButton;
    /**
     * Stays null until setViewModel is called, and getViewModel returns that null.
     */
    protected PreviewViewModelBase mViewModel;

    protected FragmentPreviewSubBinding(Object bindingComponent, View root, int localFieldCount,
            ZoomImageView photoView, Button reloadButton) {
        super(bindingComponent, root, localFieldCount);
        this.photoView = photoView;
        this.reloadButton = reloadButton;
    }

    public PreviewViewModelBase getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(PreviewViewModelBase viewModel);

    public static FragmentPreviewSubBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The inflated root is added to root only when attachToRoot is true; otherwise the caller
        // must attach it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.pe_fragment_preview_sub, root, attachToRoot, null);
    }
}
