/*
 * Collector block for emitted styles. Each emission creates a new instance through create, with
 * the item held in style, and invokeSuspend opens the style editor for it through the fragment's
 * navigateToStyleEditor. invoke runs invokeSuspend at once with Unit and returns Unit. The block
 * has no suspension point, so there is one navigation per emitted item.
 */
package app.stylepreview;

import kotlin.Unit;

import com.quanoria.android.apps.text.photo.lib.android.ui.preview.StylePreviewFragment;

import common.CommonUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import app.drawable.DynamicItem;

import coroutines.SuspendBlock;

/**
 * Coroutine that receives an emitted style and opens the style editor for it.
 */
public final class StyleSelectCoroutine extends SuspendBlock implements Function2 {

    public Object style;
    public final StylePreviewFragment fragment;

    public StyleSelectCoroutine(StylePreviewFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // The cast to DynamicItem means any other emitted type fails with ClassCastException
        // before navigation starts.
        StyleSelectCoroutine coroutine = (StyleSelectCoroutine) this.create((DynamicItem) obj, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StyleSelectCoroutine coroutine = new StyleSelectCoroutine(this.fragment, continuation);
        // A fresh object per emission keeps each style separate from the template instance that
        // holds only the fragment.
        coroutine.style = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(value);
        DynamicItem dynamicItem = (DynamicItem) this.style;
        int defaultPage = StylePreviewFragment.DEFAULT_PAGE;
        // The fragment is fixed at construction and passed unchanged through create, so every
        // emission navigates from the same fragment.
        this.fragment.navigateToStyleEditor(dynamicItem);
        return Unit.INSTANCE;
    }
}
