/*
 * Gives screen view models a start/stop pair and two helpers. register and unregister only call
 * the Timer hooks, which are empty here, so a subclass adds its listening by overriding either
 * pair. BaseFragment calls them from the fragment's onStart and onStop, so each register is
 * followed by one unregister.
 */
package base;

import androidx.lifecycle.ViewModelKt;

import app.navigation2.NavigationViewModel;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * View model of a screen that follows outside sources (preferences, repositories) only while the
 * screen is started: the screen calls register when it starts and unregister when it stops.
 */
public abstract class BaseViewModel extends NavigationViewModel {

    /** Starts listening to the sources. */
    public void register() {
        registerTimer();
    }

    /** Stops what register started. */
    public void unregister() {
        unregisterTimer();
    }

    /** Does the work of register; a model without sources has nothing to do. */
    public void registerTimer() {
    }

    /** Does the work of unregister. */
    public void unregisterTimer() {
    }

    /** The preference keys of the setting named by the string resource. */
    public final List<String> settingKey(int resId) {
        // Always exactly one key, in an immutable list; adding to it throws
        // UnsupportedOperationException.
        return Collections.singletonList(getStringById(resId));
    }

    /** Runs the block in the view model's scope, so it is cancelled when the model is cleared. */
    public final Job launch(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        // EmptyCoroutineContext adds nothing, so the block runs on the scope's own dispatcher.
        // DEFAULT schedules it at once, and the returned Job can cancel it alone.
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, block);
    }
}
