/*
 * Holds one Boolean flow, starting at true, that lives as long as its ViewModel owner.
 */
package app.preview;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;

import flows.StateFlows;

public final class ToggleViewModel extends ViewModel {
    public final MutableStateFlow flow = StateFlows.of(Boolean.TRUE);
}
