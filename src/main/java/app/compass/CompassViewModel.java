package app.compass;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import base.BaseViewModel;

/**
 * Exposes altitude, location, orientation and compass state as observable streams for the compass
 * screen.
 */
public abstract class CompassViewModel extends BaseViewModel {

    public abstract StateFlow getAltitudeFlow();

    public abstract StateFlow getLocationProvider();

    public abstract StateFlow getOrientationFlow();

    public abstract SharedFlow getCompassState();
}
