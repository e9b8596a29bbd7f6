package app.preview;

import state.ObservableState;

import androidx.lifecycle.ViewModel;

import flows.StateFlows;

/**
 * Holds one boolean flow that starts as true.
 */
public final class ToggleViewModel extends ViewModel {
    public final ObservableState flow = StateFlows.of(Boolean.TRUE);
}
