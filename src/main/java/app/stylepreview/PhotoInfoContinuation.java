/*
 * Continuation state for StylePreviewFragment.loadStyleSuspend, keeping a fragment and a
 * ShareController between suspensions. On resume it stores the value, sets the top bit of label
 * and calls loadStyleSuspend again with fragment2 and this object as its continuation.
 */
package app.stylepreview;

import core.ImportResult;

import com.quanoria.android.apps.text.photo.lib.android.ui.preview.StylePreviewFragment;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import overlay.ShareController;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Continuation state for StylePreviewFragment.loadStyleSuspend.
 */
public final class PhotoInfoContinuation extends SuspendLambda {

    public StylePreviewFragment fragment;
    public ShareController previewState;
    public Object result;
    public int label;
    public final StylePreviewFragment fragment2;

    public PhotoInfoContinuation(StylePreviewFragment fragment, Continuation continuation) {
        super(continuation);
        this.fragment2 = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object loaded = StylePreviewFragment.loadStyleSuspend(this.fragment2, this);
        // The suspension marker must be returned unwrapped so the caller suspends too; only a
        // finished value is wrapped in an ImportResult.
        if (loaded == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return loaded;
        }
        return new ImportResult(loaded);
    }
}
