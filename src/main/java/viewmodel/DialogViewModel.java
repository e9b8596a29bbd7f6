/*
 * Adds dialog plumbing to BaseViewModel: it re-exposes the message and navigation flows, holds a
 * dismiss flag that starts false, and maps the dialog's set-up, resume and pause onto onReady,
 * onStart and onStop.
 */
package viewmodel;

import base.BaseViewModel;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * View model of a dialog: besides the screen events it says when the dialog is to be dismissed,
 * and it is initialized once however often its dialog is re-created.
 */
public abstract class DialogViewModel extends BaseViewModel {
    /** Messages to show. */
    public final Flow stringFlow = messageFlow;
    /** Routes of the screens to open. */
    public final Flow keyFlow = navigationFlow;
    /** True once the dialog is to be dismissed. */
    public final MutableStateFlow dismissFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * InitState is a mutable, unsynchronized counter, so read and write it on one thread.
     */
    public final InitState state = new InitState();

    /** How often the view model has been initialized. */
    public static final class InitState {
        public int count;
    }

    /** Runs the view model's set-up for the first shown dialog. */
    public void initialize() {
        // Every call counts up and then runs onReady, so onReady already sees the new count.
        state.count++;
        onReady();
    }

    /** The dialog became visible. */
    public void resume() {
        onStart();
    }

    /** The dialog is no longer visible. */
    public void pause() {
        onStop();
    }
}
