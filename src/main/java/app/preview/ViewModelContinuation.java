/*
 * Holds the suspended state of PreviewSubFragment.loadPreviewImage: the fragment, a saved fragment
 * reference, the last result and the resume label. On resume it records the result and calls
 * loadPreviewImage again with itself, so the method can continue with this frame.
 */
package app.preview;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ViewModelContinuation extends ContinuationImpl {
    public final PreviewSubFragment viewModel;
    public PreviewSubFragment stateOwner;
    public Object result;
    public int label;

    public ViewModelContinuation(PreviewSubFragment previewSubFragment, Continuation continuation) {
        super(continuation);
        this.viewModel = previewSubFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit flags this frame as being resumed before it is passed back in.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadPreviewImage(null, this);
    }
}
