package app.dalleza;

import basemodel.BaseViewModel;

import flow.Flow;
import flow.ObservableValue;

import problems.LocationProblem;

/**
 * Contract the fragment relies on: the guide item list plus event flows for finishing, location
 * and the internet dialog.
 */
public abstract class GpsConnectionGuideViewModel extends BaseViewModel {
    public abstract Flow getInternetDialogEvents();

    public abstract void handleFixAction(LocationProblem problem);

    public abstract void initPermissions();

    public abstract ObservableValue getGuideItems();

    public abstract Flow getFinishEvents();

    public abstract Flow getLocationEvents();
}
