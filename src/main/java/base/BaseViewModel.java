package base;

import androidx.lifecycle.ViewModelKt;

import app.navigation2.NavigationViewModel;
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

    /** Starts listening to the sources; a model without sources has nothing to do. */
    public void register() {
    }

    /** Stops what register started. */
    public void unregister() {
    }

    /** Runs the block in the view model's scope, so it is cancelled when the model is cleared. */
    public final Job launch(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, block);
    }
}
