/*
 * Binds a camera pager layout to a StylePreviewViewModel. In this layout selectFromGalleryButton
 * sits at slot 11 and changeCameraModeButton at slot 13, the reverse of CameraPagerAltBinding.
 * Construction maps the 14 view slots, passes them to CameraPagerBindingBase, tags the root view
 * with this binding and asks for a first bind. setViewModel, or a loadingState change arriving
 * through onFieldChange, sets bits in mDirtyFlags. executePendingBindings then re-reads the flow,
 * registers it again and sets loadingView's visibility.
 */
package app.ui.binding;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanoria.android.apps.gps.altitude.elevation.R;

import app.stylepreview.StylePreviewViewModel;


import lifecycle.BindingLifecycleRegistry;

import app.store.AttachAwareDrawable;

/**
 * Binding for the camera pager layout; it shows the loading view only while viewModel.loadingState is
 * true.
 */
public final class CameraPagerBinding extends CameraPagerBindingBase {

    /**
     * View id to slot number; slot 0 is the root layout, so the ids use 1 to 13 and the
     * constructor reads indexes 0 to 13.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.loadingView, 1);
        viewIds.put(R.id.background, 2);
        viewIds.put(R.id.cameraPreviewContainer, 3);
        viewIds.put(R.id.pager, 4);
        viewIds.put(R.id.newStyleButton, 5);
        viewIds.put(R.id.editStyleButton, 6);
        viewIds.put(R.id.infoButton, 7);
        viewIds.put(R.id.pageTitleContainer, 8);
        viewIds.put(R.id.pageTitleTextView, 9);
        viewIds.put(R.id.closeButton, 10);
        viewIds.put(R.id.selectFromGalleryButton, 11);
        viewIds.put(R.id.takePhotoButton, 12);
        viewIds.put(R.id.changeCameraModeButton, 13);
    }
    /**
     * Dirty bits guarded by synchronized(this): 0x1 for a loadingState change, 0x2 for a new view
     * model, 0x4 for the first bind. The constructor replaces the starting value of all bits set
     * with 0x4.
     */
    public long mDirtyFlags = -1L;

    public CameraPagerBinding(View root) {
        // The 14 slots are the root at index 0 and the 13 numbered views.
        this(root, AttachAwareDrawable.mapBindings(root, 14, viewIds));
    }

    private CameraPagerBinding(View root, Object[] bindings) {
        // Casts follow viewIds: selectFromGalleryButton is read from slot 11 and
        // changeCameraModeButton from slot 13, so changing the map means changing these indexes as
        // well.
        super(root,
                ((android.view.View) bindings[2]),
                ((android.widget.RelativeLayout) bindings[3]),
                ((android.widget.ImageButton) bindings[13]),
                ((android.widget.ImageButton) bindings[10]),
                ((android.widget.ImageButton) bindings[6]),
                ((android.widget.ImageButton) bindings[7]),
                ((android.view.View) bindings[1]),
                ((android.widget.ImageButton) bindings[5]),
                ((com.google.android.material.textview.MaterialTextView) bindings[9]),
                ((androidx.viewpager2.widget.ViewPager2) bindings[4]),
                ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]),
                ((android.widget.ImageButton) bindings[11]),
                ((android.widget.ImageButton) bindings[12])

        );
        ConstraintLayout pageTitleContainer = (ConstraintLayout) bindings[8];

        this.rootLayout.setTag(null);
        // Tags the root view with this binding under the dataBinding key, so the binding can be
        // looked up from its view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Only the first-bind bit stays pending, so hasPendingBindings reports true until the
            // first executePendingBindings has run.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void executePendingBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the bits in one locked step; bits set by another thread after this
            // point stay pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Holds the visibility value: 0 (View.VISIBLE) by default, 8 (View.GONE) when the state is
        // not true.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStateIsLoading2 = 0;
        // Local copy, so a single view model is used throughout this pass.
        StylePreviewViewModel viewModel = mViewModel;
        long changedFlags = dirtyFlags & 0x7L;

        if (changedFlags != 0) {
            Boolean viewModelStateGetValue = null;
            MutableStateFlow viewModelState;
            if (viewModel != null) {
                // read viewModel.loadingState
                viewModelState = viewModel.loadingState;
            } else {
                viewModelState = null;
            }
            // Each pass registers the flow again under local field id 0. This keeps the observed
            // flow the same as the current view model's, or null when there is none.
            BindingLifecycleRegistry.updateLiveDataRegistration(this, 0, viewModelState);

            // read viewModel.loadingState.getValue()
            boolean viewModelStateIsLoading2 = AttachAwareDrawable.safeUnbox(
                    viewModelState != null ? (Boolean) viewModelState.getValue() : viewModelStateGetValue);
            if (changedFlags != 0) {
                dirtyFlags |= viewModelStateIsLoading2 ? 0x10L : 0x8L;
            }
            // the loading view is gone unless the state is true
            if (!viewModelStateIsLoading2) {
                androidxDatabindingViewDataBindingSafeUnboxViewModelStateIsLoading2 = 8;
            }
        }
        // Any of the bits 0x1, 0x2 or 0x4 applies the visibility. For example, after setViewModel
        // with loadingState true, the bits are 0x2 and loadingView gets 0.
        if ((dirtyFlags & 0x7L) != 0) {
            this.loadingView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelStateIsLoading2);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {
            case 0 :
                // Local field 0 is the loadingState flow; other ids are ignored and return false.
                return onChangeViewModelState((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(StateFlow ViewModelState, int fieldId) {
        // A fieldId of 0 marks the flow dirty with bit 0x1 and returns true; any other fieldId
        // leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(StylePreviewViewModel ViewModel) {

        // Assigned first, so the pass started by requestRebind sees this model when it reads
        // mViewModel.
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
