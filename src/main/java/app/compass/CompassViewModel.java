package app.compass;

import flow.ObservableCollection;
import flow.ObservableEvent;
import flow.ObservableValue;

import lifecycle.BaseViewModel;

/**
 * Exposes altitude, location, orientation and compass state as observable streams for the compass
 * screen.
 */
public abstract class CompassViewModel extends BaseViewModel {

    public abstract ObservableValue getAltitudeFlow();

    public abstract ObservableCollection getLocationProvider();

    public abstract ObservableValue getOrientationFlow();

    public abstract ObservableEvent getCompassState();
}
