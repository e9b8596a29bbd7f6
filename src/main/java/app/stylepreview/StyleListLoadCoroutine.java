/*
 * Collector block for emitted style lists. Each list becomes a fresh StylePagerAdapter on the
 * fragment's pager, after which ReadPresetCoroutine is launched on the view lifecycle scope.
 * invoke builds a new instance per emission through create, carrying the list in styles, and runs
 * invokeSuspend at once with Unit. The block has no suspension point, so its result is always
 * Unit.
 */
package app.stylepreview;

import app.ui.binding.CameraPagerBindingBase;

import kotlin.Unit;

import com.quanoria.android.apps.text.photo.lib.android.ui.preview.StylePreviewFragment;

import common.CommonUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import java.util.List;

import scopes.CoroutineScopes;

import util.Coroutines;

import coroutines.SuspendBlock;

/**
 * Coroutine that rebuilds the style pager each time a new style list is emitted,
 * then starts ReadPresetCoroutine.
 */
public final class StyleListLoadCoroutine extends SuspendBlock implements Function2 {

    public Object styles;
    public final StylePreviewFragment fragment;

    public StyleListLoadCoroutine(StylePreviewFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // create gives each emission its own object, so one list's styles field never overwrites
        // another's. The cast to List fails with ClassCastException on any other value.
        StyleListLoadCoroutine coroutine = (StyleListLoadCoroutine) this.create((List) obj, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StyleListLoadCoroutine coroutine = new StyleListLoadCoroutine(this.fragment, continuation);
        coroutine.styles = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke always resumes with Unit, so this check passes on that path.
        CommonUtils.throwOnFailure(value);
        List styles = (List) this.styles;
        int defaultPage = StylePreviewFragment.DEFAULT_PAGE;
        StylePreviewFragment fragment = this.fragment;
        // The pager is first left with no adapter, then given a new one built from this list and
        // the view model's current dynamicDataList.
        fragment.getBinding().pager.setAdapter(null);
        CameraPagerBindingBase displayBinding = fragment.getBinding();
        StylePagerAdapter adapter = new StylePagerAdapter(fragment, styles,
                fragment.getViewModel().getDynamicData().dynamicDataList);
        displayBinding.pager.setAdapter(adapter);
        // ReadPresetCoroutine is launched again for every emitted list, after the new adapter is
        // in place.
        Coroutines.launch(CoroutineScopes.lifecycleScope(fragment.getViewLifecycleOwner()), null, 0,
                new ReadPresetCoroutine(fragment, null), 3);
        return Unit.INSTANCE;
    }
}
