/*
 * Base view model that holds four one-shot event streams (errors, messages, navigation, intents)
 * and two boolean states. Screens collect read-only views of these streams through
 * BaseNavigationScreen. Senders never emit directly: sendEvent launches an EventTask in the scope
 * from BindingLifecycleRegistry, so callers return without suspending. A Debouncer is given
 * processingState and a delay built from 200 milliseconds, and an InitTask is launched once at
 * construction. Lifecycle hooks are driven by the screen, and onCleared forwards to
 * clearResources.
 */
package app.navigation2;

import common.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import flows.ReadOnlyEventFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import app.launch.AppLifecycleManager;

import values.ImporterEntry;

import com.google.android.gms.internal.ads.mi1;

import concurrency.CloseableCoroutineScope;

import util.Coroutines;

import utils.NavigationUtils;

import registry.BindingLifecycleRegistry;

import functions.SuspendFunction2;

import kotlin.time.DurationUnit;

public abstract class NavigationViewModel extends ViewModel {
    public final MutableSharedFlow errorEvents;
    public final MutableSharedFlow messageEvents;
    public final MutableSharedFlow navigationEvents;
    public final MutableSharedFlow intentEvents;
    public final MutableStateFlow loadingState;
    public final MutableStateFlow processingState;
    public final ReadOnlyEventFlow errorFlow;
    public final ReadOnlyEventFlow messageFlow;
    public final ReadOnlyEventFlow navigationFlow;
    public final ReadOnlyEventFlow intentFlow;
    public final Debouncer debouncer;

    public NavigationViewModel() {
        // Both loading and processing start as false, so the back suppressor and any other
        // observers begin in the idle state.
        MutableStateFlow loading = NavigationUtils.stateOf(Boolean.FALSE);
        MutableStateFlow processing = NavigationUtils.stateOf(Boolean.FALSE);
        // The four event flows are created the same way, one per event kind, and are kept apart so
        // each collector receives a single type.
        MutableSharedFlow errors = Coroutines.sharedFlow(0, null, 7);
        this.errorEvents = errors;
        MutableSharedFlow messages = Coroutines.sharedFlow(0, null, 7);
        this.messageEvents = messages;
        MutableSharedFlow navigations = Coroutines.sharedFlow(0, null, 7);
        this.navigationEvents = navigations;
        MutableSharedFlow intents = Coroutines.sharedFlow(0, null, 7);
        this.intentEvents = intents;
        this.loadingState = loading;
        this.processingState = processing;
        // Collectors get ReadOnlyEventFlow wrappers around the same shared flows, while emission
        // goes through sendEvent.
        this.errorFlow = new ReadOnlyEventFlow(errors);
        this.messageFlow = new ReadOnlyEventFlow(messages);
        this.navigationFlow = new ReadOnlyEventFlow(navigations);
        this.intentFlow = new ReadOnlyEventFlow(intents);
        CloseableCoroutineScope scope = BindingLifecycleRegistry.scopeOf(this);
        // The 200 millisecond amount is converted with DurationUnit.MILLISECONDS before being
        // passed as the debouncer's delay.
        long delay = mi1.P(200L, DurationUnit.MILLISECONDS);
        this.debouncer = new Debouncer(scope, delay, this.processingState);
        // Launched last, after every field of this class is assigned, so InitTask can use the
        // flows and the debouncer.
        Coroutines.launch(BindingLifecycleRegistry.scopeOf(this), null, 0, new InitTask(this, null), 3);
    }

    @Override
    public final void onCleared() {
        // The onCleared() hook hands off to clearResources, which subclasses override.
        clearResources();
    }

    public final Context getContext() {
        // The context comes from the process-wide AppLifecycleManager. Calling this before that
        // instance exists throws IllegalArgumentException.
        AppLifecycleManager appLifecycleManager = AppLifecycleManager.instance;
        if (appLifecycleManager == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return appLifecycleManager.context;
    }

    public final String getStringById(int i) {
        // String resources are resolved through that application context, so they inherit its
        // failure when the manager is missing.
        String string = getContext().getString(i);
        Intrinsics.f(string, "getString(...)");
        return string;
    }

    public final void launchTask(SuspendFunction2 block) {
        // The block runs inside a LaunchTask in the model's scope rather than on the caller's
        // stack.
        Coroutines.launch(BindingLifecycleRegistry.scopeOf(this), null, 0, new LaunchTask(this, block, null), 3);
    }

    public void onReady() {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public final void sendError(String message, Throwable throwable) {
        // The message and throwable travel as one ImporterEntry, which ErrorEventCollector unpacks
        // on the screen side.
        sendEvent(this.errorEvents, new ImporterEntry(message, throwable));
    }

    public final void sendEvent(MutableSharedFlow sharedEventFlow, Object event) {
        Intrinsics.g(sharedEventFlow, "<this>");
        // Each call launches its own coroutine to hand the event to EventTask, so sending works
        // from non-suspending code.
        Coroutines.launch(BindingLifecycleRegistry.scopeOf(this), null, 0, new EventTask(sharedEventFlow, event, null), 3);
    }

    public final void sendIntent(Intent intent) {
        Intrinsics.g(intent, "intent");
        sendEvent(this.intentEvents, intent);
    }

    public final void sendMessage(String message) {
        sendEvent(this.messageEvents, message);
    }

    public void clearResources() {
    }

    public void onResumeHook() {
    }

    public void restoreState(Bundle bundle) {
    }
}
