package app.front2;

import ah.G0_2Kt;
import ah.c0_2;
import ah.g0_2;
import ah.p0_2;

import base.BaseViewModel;
import app.location3.LocationInfo;
import app.location3.LocationLinked;

import java.io.File;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Contract the front fragment relies on; the implementation supplies the flows and the actions.
 */
public abstract class FrontViewModel extends BaseViewModel {
    public abstract void openResult(LocationInfo locationInfo, LocationLinked locationLinked);

    /**
     * styleId may be null, and photo results and draw results both arrive here.
     */
    public abstract void saveLocationRecord(File file, Long styleId, LocationInfo locationInfo);

    public g0_2 getElapsedTime() { return G0_2Kt.sharedEvents(getUiEvents()); }

    public c0_2 getDrawResultEvents() { return FrontFlowsKt.readOnlyEvents(getCoordinates()); }

    public c0_2 getLocationEvents() { return FrontFlowsKt.readOnlyEvents(getAltitudes()); }

    public p0_2 getLocationState() { return FrontFlowsKt.heldState(getGpsState()); }

    public g0_2 getPlaceName() { return G0_2Kt.sharedEvents(getEvents()); }

    /** One-off events for the screen. */
    public abstract MutableSharedFlow getUiEvents();

    /** The coordinates of the current location, formatted for the screen. */
    public abstract StateFlow getCoordinates();

    /** The altitudes of the current location, formatted for the screen. */
    public abstract StateFlow getAltitudes();

    /** The location reader's state. */
    public abstract MutableStateFlow getGpsState();

    /** One-off events of the view model's own work. */
    public abstract MutableSharedFlow getEvents();
}
