/*
 * Contract the guide fragment drives. The fragment collects the guide item StateFlow and three
 * event flows. handleFixAction receives a LocationProblem.
 */
package app.dalleza;

import viewmodel.DialogViewModel;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import app.dalleza.problem.LocationProblem;

public abstract class GpsConnectionGuideViewModel extends DialogViewModel {
    public abstract Flow getInternetDialogEvents();

    public abstract void handleFixAction(LocationProblem problem);

    public abstract StateFlow getGuideItems();

    public abstract Flow getFinishEvents();

    public abstract Flow getLocationEvents();

    /** Reruns the checks, e.g. after a permission or GPS request returned. */
    public abstract void refresh();
}
