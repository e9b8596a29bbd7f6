package app.front2;

import ah.c0_2;
import ah.g0_2;
import ah.p0_2;

import base.BaseViewModel;
import app.location3.LocationInfo;
import app.location3.LocationLinked;

import java.io.File;

/**
 * Contract the front fragment relies on; the implementation supplies the flows and the actions.
 */
public abstract class FrontViewModel extends BaseViewModel {
    public abstract void openResult(LocationInfo locationInfo, LocationLinked locationLinked);

    /**
     * styleId may be null, and photo results and draw results both arrive here.
     */
    public abstract void saveLocationRecord(File file, Long styleId, LocationInfo locationInfo);

    public abstract g0_2 getElapsedTime();

    public abstract c0_2 getDrawResultEvents();

    public abstract c0_2 getLocationEvents();

    public abstract p0_2 getLocationState();

    public abstract g0_2 getPlaceName();
}
