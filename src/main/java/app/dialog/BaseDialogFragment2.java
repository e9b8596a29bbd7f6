/*
 * Wires a dialog fragment to its view model. When the dialog is created, five of the view model's
 * flows are each collected by their own coroutine lambda, then the subclass hook runs, then the
 * view model is initialized if needed. The view model is resumed in onStart and paused in onStop,
 * so it follows the visible lifecycle.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;

import common.Checks;
import util.Coroutines;
import kotlinx.coroutines.flow.Flow;
import function.BinaryFunction;
import scopes.CoroutineScopes;
import viewmodel.DialogViewModel;

public abstract class BaseDialogFragment2<T extends DialogViewModel> extends BaseDialogFragment implements ConfigValue {

    @Override
    public final void onDialogCreated(Dialog dialog, Bundle bundle) {
        Checks.checkNotNullParameter(dialog, "dialog");
        // Each collector is launched before setupDialog and initialize run; a true value on
        // dismissFlow closes this dialog through DialogDismissContinuation.
        collectFlow(getViewModel().errorFlow, new ErrorLogCoroutine(this, null));
        collectFlow(getViewModel().stringFlow, new StringCoroutine(this, null));
        collectFlow(getViewModel().keyFlow, new KeyCoroutine(this, null));
        collectFlow(getViewModel().intentFlow, new IntentCoroutine(this, null));
        collectFlow(getViewModel().dismissFlow, new DialogDismissContinuation(this, null));
        setupDialog(bundle);
        // Initialization runs only while the view model's state.count is zero or less, so a
        // positive count skips it.
        if (getViewModel().state.count <= 0) {
            getViewModel().initialize();
        }
    }

    public final void collectFlow(Flow flow, kotlin.jvm.functions.Function2 function) {
        Checks.checkNotNullParameter(flow, "<this>");
        // The collecting coroutine runs in the scope CoroutineScopes gives for this fragment, with
        // the given lambda handling each value.
        Coroutines.launch(CoroutineScopes.scopeFor(this), null, 0, new CollectFlowCoroutine(this, flow, function, null), 3);
    }

    /**
     * Hook for subclasses, called after the collectors start and before any initialize call; the
     * default does nothing.
     */
    public void setupDialog(Bundle bundle) {
    }

    // Hands on to the dialog fragment's own clean-up.
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        super.onStart();
        getViewModel().resume();
    }

    @Override
    public final void onStop() {
        super.onStop();
        getViewModel().pause();
    }

    public abstract T getViewModel();

    /** The controller of this dialog: its handle dismisses this dialog fragment. */
    public final controller.DialogController getAdActivity() {
        // Each getHandle call returns a method reference, so a handle's dismiss calls this
        // fragment's dismiss.
        return () -> this::dismiss;
    }
}
