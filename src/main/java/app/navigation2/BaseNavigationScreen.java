/*
 * Generic screen fragment that connects a NavigationViewModel to the view lifecycle. It forwards
 * start and stop to the model and restores model state from the fragment arguments. It then
 * collects the model's error, message, navigation, intent and loading streams into their
 * collectors. After that it calls onSetupComplete, and finally onReady unless the debouncer has
 * pending work. Subclasses supply getViewModel and may override onBeforePause and onSetupComplete.
 */
package app.navigation2;

import common.Intrinsics;
import common.ResultUtils;

import kotlinx.coroutines.flow.Flow;

import android.os.Bundle;
import android.view.View;

import app.geometry.CrashLogger;

import util.Coroutines;

import functions.SuspendFunction2;

import scopes.CoroutineScopes;

public abstract class BaseNavigationScreen<T extends NavigationViewModel> extends BaseNavigationFragment {
    @Override
    public void onDestroyView() {
        // Failures in onBeforePause are swallowed so that super.onDestroyView still runs.
        try {
            onBeforePause();
        } catch (Throwable throwable) {
            ResultUtils.createFailure(throwable);
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        getViewModel().onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
        getViewModel().onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.g(view, "view");
        super.onViewCreated(view, bundle);
        NavigationViewModel viewModel = getViewModel();
        Bundle arguments = getArguments();
        // When there are no arguments, restoreState receives CrashLogger.emptyBundle() instead of
        // null.
        viewModel.restoreState(arguments == null ? CrashLogger.emptyBundle() : arguments);
        // Each collector is launched through observeFlow in the scope of the view lifecycle owner,
        // so it is tied to this view instance rather than to the fragment.
        observeFlow(getViewModel().errorFlow, new ErrorEventCollector(this, null));
        observeFlow(getViewModel().messageFlow, new MessageEventCollector(this, null));
        observeFlow(getViewModel().navigationFlow, new NavigationEventCollector(this, null));
        observeFlow(getViewModel().intentFlow, new IntentEventCollector(this, null));
        observeFlow(getViewModel().loadingState, new BackEventCollector(this, null));
        // Subclass setup runs after the collectors are attached, so events it triggers already
        // have a receiver.
        onSetupComplete(bundle);
        // onReady is called only when pendingCount is zero or less. For example, with one pending
        // submission it is skipped.
        if (!(getViewModel().debouncer.pendingCount > 0)) {
            getViewModel().onReady();
        }
    }

    public abstract NavigationViewModel getViewModel();

    public final void observeFlow(Flow eventSource, SuspendFunction2 block) {
        Intrinsics.g(eventSource, "<this>");
        // getViewLifecycleOwner only works once a view exists, so observeFlow must be called from
        // onViewCreated or later.
        Coroutines.launch(CoroutineScopes.getOrCreateScope(getViewLifecycleOwner()), null, 0, new NoAdState(this, eventSource, block, null), 3);
    }

    public void onBeforePause() {
    }

    public void onSetupComplete(Bundle bundle) {
    }
}
