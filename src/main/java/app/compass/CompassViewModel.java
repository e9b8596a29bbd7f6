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

    /** Starts the sensor readings of the screen. */
    public abstract void launchSync();

    /** Registers the model with the sources it follows while the screen is started. */
    public abstract void attachListeners();

    /** Undoes attachListeners. */
    public abstract void detachListeners();

    /** Stops the sensor readings that launchSync started. */
    public abstract void stopLocationUpdates();
}
