/*
 * An abstract data binding for the preview layout. The constructor hands the binding component,
 * root and local field count to ViewDataBinding and keeps the button and pager views that the
 * subclass finds. The view model field is public, and subclasses assign it.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.preview.PreviewStateViewModel;

/**
 * Binding of pe_fragment_preview: the photo pager, the button over it and the pager's view model.
 */
public abstract class MainBindingBase extends ViewDataBinding {
    /** No binding flags are set at inflation. */
    public static final int DEFAULT_FLAG = 0;

    public final FloatingActionButton fab;
    public final ViewPager2 pager;
    public PreviewStateViewModel viewModel;

    protected MainBindingBase(Object bindingComponent, View root, int localFieldCount, FloatingActionButton fab,
            ViewPager2 pager) {
        super(bindingComponent, root, localFieldCount);
        this.fab = fab;
        this.pager = pager;
    }
}
