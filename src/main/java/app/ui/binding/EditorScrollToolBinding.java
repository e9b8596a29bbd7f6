/*
 * Binds the vertical-scroll editor toolbar layout to a StyleEditorViewModel. The constructor reads
 * 22 view slots, including a FrameLayout for toolSliderContainer at slot 19, and passes them to
 * EditorToolbarBinding. It then tags the root view and requests a first bind. loadingView's
 * visibility is the one bound value: setViewModel and loadingState changes reported through
 * onFieldChange set bits in mDirtyFlags, and executePendingBindings clears those bits and re-reads
 * the flow.
 */
package app.ui.binding;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import app.styleeditor.StyleEditorViewModel;

import com.quanoria.android.apps.gps.altitude.elevation.R;


import lifecycle.BindingLifecycleRegistry;

import app.store.AttachAwareDrawable;

public final class EditorScrollToolBinding extends EditorToolbarBinding {

    /**
     * View id to slot number; slot 0 is the root layout. Compared with
     * EditorHorizontalToolBinding, toolSliderContainer takes 19, so toolSlider moves to 20 and
     * doneSliderButton to 21.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.loadingView, 1);
        viewIds.put(R.id.cameraPreviewContainer, 2);
        viewIds.put(R.id.drawableView, 3);
        viewIds.put(R.id.toolContainer, 4);
        viewIds.put(R.id.scrollView, 5);
        viewIds.put(R.id.scrollViewContent, 6);
        viewIds.put(R.id.textStyleButton, 7);
        viewIds.put(R.id.textSizeButton, 8);
        viewIds.put(R.id.rotationButton, 9);
        viewIds.put(R.id.colorButton, 10);
        viewIds.put(R.id.deleteTextButton, 11);
        viewIds.put(R.id.addDataButton, 12);
        viewIds.put(R.id.addTextButton, 13);
        viewIds.put(R.id.selectAllButton, 14);
        viewIds.put(R.id.saveButton, 15);
        viewIds.put(R.id.closeButton, 16);
        viewIds.put(R.id.deleteStyleButton, 17);
        viewIds.put(R.id.infoButton, 18);
        viewIds.put(R.id.toolSliderContainer, 19);
        viewIds.put(R.id.toolSlider, 20);
        viewIds.put(R.id.doneSliderButton, 21);
    }
    /**
     * Dirty bits guarded by synchronized(this): 0x1 for loadingState, 0x2 for the view model, 0x4
     * for the first bind. The starting value of all bits set becomes 0x4 in the constructor.
     */
    public long mDirtyFlags = -1L;

    public EditorScrollToolBinding(View root) {
        // 22 slots: the root at 0 and the 21 numbered views.
        this(root, AttachAwareDrawable.mapBindings(root, 22, viewIds));
    }

    private EditorScrollToolBinding(View root, Object[] bindings) {
        // Argument order is that of EditorToolbarBinding. The indexes must match viewIds:
        // doneSliderButton is 21, toolSlider 20 and toolSliderContainer 19, and slots 5 and 6 are
        // read separately below.
        super(root,
                ((com.google.android.material.button.MaterialButton) bindings[12]),
                ((com.google.android.material.button.MaterialButton) bindings[13]),
                ((android.widget.RelativeLayout) bindings[2]),
                ((com.google.android.material.button.MaterialButton) bindings[16]),
                ((com.google.android.material.button.MaterialButton) bindings[10]),
                ((com.google.android.material.button.MaterialButton) bindings[17]),
                ((com.google.android.material.button.MaterialButton) bindings[11]),
                ((com.google.android.material.button.MaterialButton) bindings[21]),
                ((com.quanoria.android.apps.text.photo.lib.android.ui.drawable.DrawableViewImpl) bindings[3]),
                ((com.google.android.material.button.MaterialButton) bindings[18]),
                ((android.view.View) bindings[1]),
                ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]),
                ((com.google.android.material.button.MaterialButton) bindings[9]),
                ((com.google.android.material.button.MaterialButton) bindings[15]),
                ((com.google.android.material.button.MaterialButton) bindings[14]),
                ((com.google.android.material.button.MaterialButton) bindings[8]),
                ((com.google.android.material.button.MaterialButton) bindings[7]),
                ((androidx.constraintlayout.widget.ConstraintLayout) bindings[4]),
                ((com.google.android.material.slider.Slider) bindings[20]),
                ((android.widget.FrameLayout) bindings[19])
        );
        ScrollView scrollView = (ScrollView) bindings[5];
        LinearLayout scrollViewContent = (LinearLayout) bindings[6];

        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding key.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Keeps only the first-bind bit, so hasPendingBindings stays true until the first
            // executePendingBindings.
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
            // Snapshot and reset in one lock; bits set afterwards are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0 (View.VISIBLE) by default, switched to 8 (View.GONE) when the state is not true.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStateIsLoading2 = 0;
        // One read, so the pass uses a single view model reference.
        StyleEditorViewModel viewModel = mViewModel;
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
            // Re-registers under local field id 0 on each pass, so the observed flow follows the
            // current view model, or is null when there is none.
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
        // Example: right after construction the bits are 0x4, so loadingView is set even without a
        // view model; a missing model leaves the state not true, so the value is 8.
        if ((dirtyFlags & 0x7L) != 0) {
            this.loadingView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelStateIsLoading2);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {
            case 0 :
                // Local field 0 is loadingState; other ids return false.
                return onChangeViewModelState((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(StateFlow ViewModelState, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true; any other fieldId changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(StyleEditorViewModel ViewModel) {

        // Assigned before the dirty bit is set, so the rebind sees this model.
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
